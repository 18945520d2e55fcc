// Stand-in for Room's Migration: a schema step from one database version to the next.
package unnamed;

/** A schema step from startVersion to endVersion. */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    protected Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
