package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The ja pack's conversion dictionary (the app's Dictionary over ShapeDataReader) from lines
 * "reading TAB surface TAB tag TAB cost" (ja.dict.txt). Each tag is one connection class: left id =
 * right id = tag index + 1, 0 is the sentence start/end, and the last id is for unknown characters.
 * Sections: "ja.readings" (trie of readings, depth = most entries of one reading), "ja.surfaces"
 * (trie of written forms), "ja.entries" (rows of depth+1 int32 {count, entry...} per reading, then
 * 12-byte entries {int32 surface, uint16 left, uint16 right, int16 cost, uint16 tag}), "ja.matrix"
 * (int16 costs, cost(right of the word before, left of the word after)), "ja.meta" (JSON) and,
 * when given, "ja.predict".
 */
public final class JapaneseDictionaryBuilder {
    public static final List<String> TAGS = List.of("noun", "pronoun", "verb", "stem", "adjective", "adverb",
            "particle", "auxiliary", "suffix", "prefix", "conjunction", "interjection", "symbol");
    private static final int BOUNDARY = 0;

    private final List<String> lines;

    public JapaneseDictionaryBuilder(List<String> lines) {
        this.lines = lines;
    }

    public KPackWriter addTo(KPackWriter pack, String predict) throws IOException {
        LinkedHashMap<String, List<int[]>> byReading = new LinkedHashMap<>();
        LinkedHashMap<String, Integer> surfaces = new LinkedHashMap<>();
        for (String line : lines) {
            String[] f = line.split("\t");
            if (f.length < 4) {
                throw new IOException("ja.dict.txt needs reading, surface, tag, cost: " + line);
            }
            int tag = TAGS.indexOf(f[2].trim());
            if (tag < 0) {
                throw new IOException("unknown tag " + f[2] + " (known: " + TAGS + ")");
            }
            int surface = surfaces.computeIfAbsent(f[1].trim(), s -> surfaces.size());
            byReading.computeIfAbsent(f[0].trim(), r -> new ArrayList<>()).add(new int[]{surface, tag, Integer.parseInt(f[3].trim())});
        }
        int depth = 0;
        for (List<int[]> entries : byReading.values()) {
            entries.sort((a, b) -> Integer.compare(a[2], b[2]));
            depth = Math.max(depth, entries.size());
        }
        TrieWriter readings = new TrieWriter();
        Bytes rows = new Bytes();
        Bytes entries = new Bytes();
        int entry = 0;
        int row = 0;
        for (var reading : byReading.entrySet()) {
            readings.put(reading.getKey(), row++);
            List<int[]> list = reading.getValue();
            rows.putInt(list.size());
            for (int k = 0; k < depth; k++) {
                rows.putInt(k < list.size() ? entry + k : 0);
            }
            for (int[] e : list) {
                int id = e[1] + 1;
                entries.putInt(e[0]).putShort(id).putShort(id).putShort(e[2]).putShort(e[1]);
            }
            entry += list.size();
        }
        int unknownId = TAGS.size() + 1;
        int matrixSize = TAGS.size() + 2;
        Bytes matrix = new Bytes();
        for (int right = 0; right < matrixSize; right++) {
            for (int left = 0; left < matrixSize; left++) {
                matrix.putShort(connection(right, left, unknownId));
            }
        }
        StringBuilder meta = new StringBuilder("{\"matrixSize\": ").append(matrixSize).append(", \"unknownId\": ").append(unknownId).append(", \"tags\": [");
        for (int i = 0; i < TAGS.size(); i++) {
            meta.append(i == 0 ? "" : ", ").append(KPackWriter.quote(TAGS.get(i)));
        }
        meta.append("]}");
        pack.add("ja.readings", readings.toBytes(depth));
        pack.add("ja.surfaces", TrieWriter.of(surfaces));
        pack.add("ja.entries", rows.putBytes(entries.toByteArray()).toByteArray());
        pack.add("ja.matrix", matrix.toByteArray());
        pack.addText("ja.meta", meta.toString());
        if (predict != null) {
            pack.addText("ja.predict", predict);
        }
        return pack;
    }

    private static String tagOf(int id) {
        return id >= 1 && id <= TAGS.size() ? TAGS.get(id - 1) : "";
    }

    /** Cost of a word of class right followed by one of class left (lower joins more readily). */
    static int connection(int right, int left, int unknownId) {
        if (right == unknownId || left == unknownId) {
            return 1000;
        }
        String before = right == BOUNDARY ? "^" : tagOf(right);
        String after = left == BOUNDARY ? "$" : tagOf(left);
        boolean attached = after.equals("particle") || after.equals("auxiliary") || after.equals("suffix");
        switch (before) {
            case "^":
                return attached ? 3000 : after.equals("stem") ? 800 : 0;
            case "stem":
                return after.equals("auxiliary") ? -400 : after.equals("particle") ? 600 : 2500;
            case "prefix":
                return after.equals("noun") ? -300 : 2500;
            case "particle":
                return after.equals("particle") ? 1200 : after.equals("auxiliary") || after.equals("suffix") ? 2500 : after.equals("$") ? 600 : 0;
            case "noun":
            case "pronoun":
                return switch (after) {
                    case "particle" -> -200;
                    case "suffix", "auxiliary", "$" -> 0;
                    case "noun" -> 700;
                    default -> 500;
                };
            case "verb":
            case "adjective":
                return switch (after) {
                    case "$", "auxiliary" -> 0;
                    case "particle" -> 200;
                    case "noun" -> 300;
                    default -> 800;
                };
            case "auxiliary":
                return after.equals("auxiliary") || after.equals("particle") || after.equals("$") ? 100 : 600;
            case "suffix":
                return after.equals("particle") || after.equals("$") ? 0 : 600;
            case "symbol":
                return 0;
            default:
                return attached ? 1500 : 300;
        }
    }
}
