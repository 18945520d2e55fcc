/*
 * Line-based codec for the FileStore values map. Kind 0 parses one line, and any other kind writes
 * every entry. Each line is the key, a tab, and then the value passed through FileStoreCompanion
 * decode or encode. Written lines end with a newline. Any throwable, including an IOException from
 * the Writer, is rethrown unchanged without being declared.
 */
package unnamed;

import java.io.Writer;
import java.util.Map;
import java.util.Set;

public final class PropertiesStore implements UnaryFunction {
    public final byte kind;
    public final FileStore store;

    public PropertiesStore(FileStore fileStore, byte b) {
        this.kind = b;
        this.store = fileStore;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    String line = (String) obj;
                    line.getClass();
                    // If separator is not positive, meaning no tab was found or the tab is at
                    // index 0, nothing is stored and false is returned. For example, "a\tb" splits
                    // at 1 into key "a" and the decoded form of "b".
                    int separator = Chars.indexOf(line, '\t', 0, 6);
                    if (separator > 0) {
                        Map map = this.store.values;
                        String substring = line.substring(0, separator);
                        FileStoreCompanion companion = FileStore.Companion;
                        String substring2 = line.substring(separator + 1);
                        companion.getClass();
                        // A repeated key replaces the earlier value in the map.
                        map.put(substring, FileStoreCompanion.decode(substring2));
                    }
                    return Boolean.valueOf(separator > 0);
                default:
                    Writer writeTo = (Writer) obj;
                    writeTo.getClass();
                    for (Map.Entry entry : (Set<Map.Entry>) this.store.values.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        FileStore.Companion.getClass();
                        String encoded = FileStoreCompanion.encode(value);
                        writeTo.write(key + "\t" + encoded + "\n");
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the writer without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
