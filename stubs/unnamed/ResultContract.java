// Stand-in for androidx.activity's ActivityResultContracts: what a result launcher asks for.
package unnamed;

/** Kind 2: RequestPermission (input a permission name, result whether it was granted); the only kind callers use. */
public final class ResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }
}
