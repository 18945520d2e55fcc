package unnamed;

import java.io.File;

/** Opens the text-shortcut store (shortcuts.tsv) from its file. */
public final class PersonalDictFactory implements UnaryFunction {
    public static final PersonalDictFactory INSTANCE = new PersonalDictFactory();

    private PersonalDictFactory() {
    }

    @Override
    public Object invoke(Object file) {
        return new FileStore((File) file);
    }
}
