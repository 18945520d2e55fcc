package unnamed;

/**
 * The mode picks what a() returns: 0 builds data through "dataBuilder", 1 builds a rect through
 * "positioner", and any other value computes the rect directly from the node.
 */
public final class ComponentFactory implements Action {
  public final b42 factory;
  public final s8 owner;
  public final byte mode;

  public ComponentFactory(s8 owner, b42 factory, byte mode) {
    this.mode = mode;
    this.owner = owner;
    this.factory = factory;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0 -> {
        l8 composed = owner.f;
        b42 removed = factory;
        ListSource listSource = new ListSource(removed, (byte) 2);
        jl1 resultRef = new jl1();
        owner.e.c("dataBuilder", composed, new ShortcutsLoader(resultRef, listSource, (byte) 2));
        Object obj = resultRef.e;
        // The callback must have stored a result while c() ran; a missing result throws.
        if (obj == null) {
          ObjectUtil.throwUninitialized("result");
          throw null;
        }
        a42 data = (a42) obj;
        return data;
      }
      case 1 -> {
        l8 positioned = owner.g;
        // Mode 1 passes along a mode 2 factory for the same owner, so the positioner uses the
        // direct rect path.
        ComponentFactory a11yHandler = new ComponentFactory(owner, factory, (byte) 2);
        jl1 resultRef = new jl1();
        owner.e.c("positioner", positioned, new ShortcutsLoader(resultRef, a11yHandler, (byte) 2));

        Object obj = resultRef.e;
        if (obj == null) {
          ObjectUtil.throwUninitialized("result");
          throw null;
        }
        return (cl1) obj;
      }
    }
    Object obj = owner.c.a();

    vr0 node = (vr0) obj;
    // A node for which B() is false is treated as absent, and cl1.e is returned.
    if (!node.B()) {
      node = null;
    }

    cl1 rect = cl1.e;
    if (node == null) return rect;

    return factory.n(node).i(node.N(0L));
  }
}
