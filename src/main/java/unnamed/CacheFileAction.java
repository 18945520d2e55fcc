/*
 * Writes a DecayingCache's word map and group maps line by line, and parses such lines back into
 * the cache, so write and read must agree on the W and G field layouts. Reading keys words by
 * their lowercased form and keeps the original casing in the pair's first element. It adds group
 * words to per-group maps and counts only newly added ones in entryCount.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes a DecayingCache file (personal-&lt;lang&gt;.tsv). Kind 0 writes the cache to a
 * Writer, kind 1 parses one line. Lines, tab-separated:
 * <pre>
 * W  word  score  day              a word with its original casing
 * G  group  word  score  day       a word seen after the group word (lowercased)
 * </pre>
 */
public final class CacheFileAction implements UnaryFunction {
    public final DecayingCache cache;
    public final byte kind;

    public CacheFileAction(DecayingCache cache, byte kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                try {
                    write((Writer) arg);
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return Unit.INSTANCE;
            case 1:
                // Returns whether the line was accepted, so a caller can tell loaded lines from
                // skipped ones.
                return read((String) arg);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    private void write(Writer out) throws IOException {
        for (Object item : cache.entries.values()) {
            JamoPair pair = (JamoPair) item;
            DecayScore score = (DecayScore) pair.second;
            // Score and day are written with Java's default string conversion, which
            // Float.parseFloat and Integer.parseInt in read accept.
            out.write("W\t" + pair.first + "\t" + score.score + "\t" + score.lastTime + "\n");
        }
        for (Object group : cache.groupedEntries.entrySet()) {
            Map.Entry groupEntry = (Map.Entry) group;
            for (Object word : ((HashMap) groupEntry.getValue()).entrySet()) {
                Map.Entry wordEntry = (Map.Entry) word;
                DecayScore score = (DecayScore) wordEntry.getValue();
                out.write("G\t" + groupEntry.getKey() + "\t" + wordEntry.getKey() + "\t" + score.score + "\t" + score.lastTime + "\n");
            }
        }
    }

    private Boolean read(String line) {
        // split drops trailing empty fields, so a line ending in a tab, such as W, word, 1.0 and
        // an empty day, has 3 fields and fails both length checks.
        String[] f = line.split("\t");
        try {
            if (f.length == 4 && f[0].equals("W") && !f[1].isEmpty()) {
                DecayScore score = new DecayScore(Float.parseFloat(f[2]), Integer.parseInt(f[3]));
                // Locale.ROOT keeps the key independent of the device locale. A later W line for
                // the same word in different casing replaces the earlier entry.
                cache.entries.put(f[1].toLowerCase(java.util.Locale.ROOT), new JamoPair(f[1], score));
                return Boolean.TRUE;
            }
            if (f.length == 5 && f[0].equals("G")) {
                DecayScore score = new DecayScore(Float.parseFloat(f[3]), Integer.parseInt(f[4]));
                HashMap words = (HashMap) cache.groupedEntries.get(f[1]);
                if (words == null) {
                    words = new HashMap();
                    cache.groupedEntries.put(f[1], words);
                }
                // put returns the previous score, so a repeated (group, word) line replaces the
                // score without raising entryCount.
                if (words.put(f[2], score) == null) {
                    cache.entryCount++;
                }
                return Boolean.TRUE;
            }
        } catch (NumberFormatException e) {
            // a damaged line is skipped
        }
        // Reached for any other tag, a wrong field count, an empty W word, or a bad number.
        return Boolean.FALSE;
    }
}
