package unnamed;

import java.io.File;

/** Opens the learned e-mail address counts (learned-emails.tsv) from its file. */
public final class WordCountsFactory implements UnaryFunction {
    public static final WordCountsFactory INSTANCE = new WordCountsFactory();

    private WordCountsFactory() {
    }

    @Override
    public Object invoke(Object file) {
        return new WordFrequencyStore((File) file);
    }
}
