// Stand-in for Room's pooled-connection scope: what a block runs its statements through.
package unnamed;

/** Gives a block the connection it may use while it runs. */
public final class ReadScope {
    public final Connection connection;

    public ReadScope(Connection connection) {
        this.connection = connection;
    }
}
