/*
 * Outline for a RoundedRect. When the rect is not simple, a BorderPath is built once at
 * construction; equality, hashing and bounds depend only on the rect.
 */
package unnamed;

public final class SnapshotHolder extends ShapeOutline {
    public final RoundedRect snapshot;
    public final BorderPath path;
    public SnapshotHolder(RoundedRect snapshot) {
        this.snapshot = snapshot;
        BorderPath path = null;
        // path stays null when isSimple holds, so code reading path must handle null.
        if (!StringResources.isSimple(snapshot)) {
            path = PathFactory.create();
            // The path is filled from the rect here and never rebuilt, since snapshot is final.
            BorderPath.append(path, snapshot);
        }

        this.path = path;
    }

    public boolean equals(Object other) {
        SnapshotHolder that;
        boolean same;
        // Equal when same object or another SnapshotHolder with an equal rect; path is skipped
        // because it is derived from the rect.
        if (this != other) {
            label20:
            {
                if (other instanceof SnapshotHolder) {
                    that = (SnapshotHolder)other;
                    if (this.snapshot.equals(that.snapshot)) {
                        break label20;
                    }
                }

                same = false;
                return same;
            }
        }

        same = true;
        return same;
    }

    public int hashCode() {
        return this.snapshot.hashCode();
    }

    @Override
    public FloatRect getBounds() {
        // Bounds copy the rect's four edges and leave out its corner radii.
        return new FloatRect(this.snapshot.left, this.snapshot.top, this.snapshot.right, this.snapshot.bottom);
    }
}
