// Stand-in for Compose UI's AndroidPointerIconType: a pointer icon by Android PointerIcon type.
package unnamed;

/** A pointer icon given by its android.view.PointerIcon type. */
public final class IconType {
    public final int type;

    public IconType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IconType i && i.type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
