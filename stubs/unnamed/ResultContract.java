// Stand-in for androidx.activity's ActivityResultContracts: what a result launcher asks for.
package unnamed;

import android.content.Intent;

/**
 * Kind 2: RequestPermission (input a permission name, result whether it was granted); kind 3:
 * CreateDocument(mimeType) (input the suggested file name); kind 4: OpenDocument (input the
 * mime types). The document kinds give the picked Uri, or null when nothing was picked.
 */
public final class ResultContract {
    public final byte kind;
    public final String mimeType;

    public ResultContract(byte kind) {
        this(kind, null);
    }

    public ResultContract(byte kind, String mimeType) {
        this.kind = kind;
        this.mimeType = mimeType;
    }

    /** The system picker's intent for a document kind. */
    public Intent createIntent(Object input) {
        if (kind == 3) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
    }
}
