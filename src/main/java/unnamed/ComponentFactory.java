/*
 * Produces a value chosen by the mode byte. Mode 0 runs a "dataBuilder" step on the owner and
 * returns its ComponentData. Mode 1 runs a "positioner" step whose work is a nested mode-2 factory
 * and returns a ComponentRect. Other modes compute the rect of the owner's current node directly.
 * Steps hand back results through a reference holder filled by ShortcutsLoader.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class ComponentFactory implements Action {
  public final RectFactory factory;
  public final ComponentBuildOwner owner;
  public final byte mode;

  public ComponentFactory(ComponentBuildOwner owner, RectFactory factory, byte mode) {
    this.mode = mode;
    this.owner = owner;
    this.factory = factory;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0 -> {
        BuilderValue composed = owner.dataBuilder;
        RectFactory removed = factory;
        ListSource listSource = new ListSource(removed, (byte) 2);
        // The step is expected to fill this holder; if it stays null, throwUninitialized is called
        // with "result".
        Ref.ObjectRef resultRef = new Ref.ObjectRef();
        owner.stepRunner.runStep("dataBuilder", composed, new ShortcutsLoader(resultRef, listSource, (byte) 2));
        Object obj = resultRef.element;
        if (obj == null) {
          ObjectUtil.throwUninitialized("result");
          throw null;
        }
        ComponentData data = (ComponentData) obj;
        return data;
      }
      case 1 -> {
        BuilderValue positioned = owner.positioner;
        ComponentFactory a11yHandler = new ComponentFactory(owner, factory, (byte) 2);
        Ref.ObjectRef resultRef = new Ref.ObjectRef();
        owner.stepRunner.runStep("positioner", positioned, new ShortcutsLoader(resultRef, a11yHandler, (byte) 2));

        Object obj = resultRef.element;
        if (obj == null) {
          ObjectUtil.throwUninitialized("result");
          throw null;
        }
        return (ComponentRect) obj;
      }
    }
    Object obj = owner.nodeSupplier.a();

    LayoutCoordinatesNode node = (LayoutCoordinatesNode) obj;
    // A node for which B() is false is treated as absent, and ComponentRect.empty is returned.
    if (!node.isAttached()) {
      node = null;
    }

    ComponentRect rect = ComponentRect.empty;
    if (node == null) return rect;

    // Maps the local origin (packed offset 0L) to root coordinates and takes the rect at that
    // point from the factory's per-node object.
    return factory.forNode(node).rectAt(node.localToRoot(0L));
  }
}
