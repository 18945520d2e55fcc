package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the packs the app ships and the stub server serves, from the plain-text lists in a data
 * folder (see stubs/server/data/README.txt):
 * <pre>
 * java -cp target/classes server.PackBuilder [--version N] [--source TEXT] DATA_DIR OUT_DIR [pack ids...]
 * </pre>
 * writes OUT_DIR/&lt;id&gt;.kpack for each language with a &lt;id&gt;.words.txt, for "ja" (ja.dict.txt)
 * and for "emoji" (emoji.txt); with pack ids given, only those. Section layouts are those of the
 * app's loaders (NgramStatsLoader, TrieView, NGramTable, AdjacencyMap, Dictionary, EmojiCatalog).
 */
public final class PackBuilder {
    /** Emoji categories in the picker's tab order (EmojiCatalog: 0..8). */
    public static final List<String> EMOJI_CATEGORIES = List.of("smileys", "people", "animals", "food", "travel", "activities", "objects", "symbols", "flags");
    static final String[] SKIN_TONES = {"\uD83C\uDFFB", "\uD83C\uDFFC", "\uD83C\uDFFD", "\uD83C\uDFFE", "\uD83C\uDFFF"};

    private final Path data;
    private final int version;
    private final String source;

    public PackBuilder(Path data, int version, String source) {
        this.data = data;
        this.version = version;
        this.source = source;
    }

    public static void main(String[] args) throws IOException {
        int version = 1;
        String source = "bundled";
        List<String> rest = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--version" -> version = Integer.parseInt(args[++i]);
                case "--source" -> source = args[++i];
                default -> rest.add(args[i]);
            }
        }
        if (rest.size() < 2) {
            System.err.println("usage: PackBuilder [--version N] [--source TEXT] DATA_DIR OUT_DIR [pack ids...]");
            System.exit(2);
        }
        PackBuilder builder = new PackBuilder(Path.of(rest.get(0)), version, source);
        Path out = Path.of(rest.get(1));
        List<String> ids = rest.size() > 2 ? rest.subList(2, rest.size()) : builder.availableIds();
        for (String id : ids) {
            Path file = out.resolve(id + ".kpack");
            builder.build(id).write(file);
            System.out.println("wrote " + file + " (" + Files.size(file) + " bytes)");
        }
    }

    /** Every pack the data folder can make: languages with a word list, ja, emoji. */
    public List<String> availableIds() throws IOException {
        List<String> ids = new ArrayList<>();
        try (var files = Files.list(data)) {
            files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".words.txt")).sorted()
                    .forEach(n -> ids.add(n.substring(0, n.length() - ".words.txt".length())));
        }
        if (Files.exists(data.resolve("ja.dict.txt"))) {
            ids.add("ja");
        }
        if (Files.exists(data.resolve("emoji.txt"))) {
            ids.add("emoji");
        }
        return ids;
    }

    public KPackWriter build(String id) throws IOException {
        KPackWriter pack = new KPackWriter(id, version, source);
        if (id.equals("emoji")) {
            return buildEmoji(pack);
        }
        if (id.equals("ja")) {
            return new JapaneseDictionaryBuilder(lines("ja.dict.txt")).addTo(pack, text("ja.predict.txt"));
        }
        return buildLanguage(id, pack);
    }

    /** Non-comment, non-blank lines of a data file; empty when the file is absent. */
    List<String> lines(String name) throws IOException {
        Path file = data.resolve(name);
        List<String> result = new ArrayList<>();
        if (!Files.exists(file)) {
            return result;
        }
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                result.add(line.strip());
            }
        }
        return result;
    }

    private String text(String name) throws IOException {
        List<String> lines = lines(name);
        return lines.isEmpty() ? null : String.join("\n", lines) + "\n";
    }

    // ---- language packs: words, wordinfo, next, ngrams (+ hanja for ko) ----

    private KPackWriter buildLanguage(String id, KPackWriter pack) throws IOException {
        LinkedHashMap<String, Integer> ids = new LinkedHashMap<>();
        List<int[]> info = new ArrayList<>();
        boolean jamo = id.equals("ko");
        for (String line : lines(id + ".words.txt")) {
            String[] f = (jamo ? jamo(line) : line).split("\t");
            if (ids.containsKey(f[0])) {
                continue;
            }
            ids.put(f[0], ids.size());
            int frequency = f.length > 1 ? Integer.parseInt(f[1].trim()) : (int) Math.max(1, Math.round(255 - 30 * Math.log(ids.size())));
            info.add(new int[]{Math.min(255, frequency), f.length > 2 ? Integer.parseInt(f[2].trim()) : 0});
        }
        if (ids.isEmpty()) {
            throw new IOException("no words for " + id);
        }
        int w = ids.size();
        Bytes wordInfo = new Bytes();
        for (int[] item : info) {
            wordInfo.putByte(item[0]).putByte(item[1]);
        }
        List<int[]> sentences = new ArrayList<>();
        for (String line : lines(id + ".sentences.txt")) {
            sentences.add(tokens(jamo ? jamo(line) : line, ids, w));
        }
        pack.add("words", TrieWriter.of(ids));
        pack.add("wordinfo", wordInfo.toByteArray());
        pack.add("next", nextWords(sentences, info, w));
        pack.add("ngrams", new NgramCounts(w, sentences).toBytes(info));
        List<String> hanja = lines(id + ".hanja.txt");
        if (!hanja.isEmpty()) {
            addHanja(pack, hanja);
        }
        return pack;
    }

    /**
     * Korean text as the app looks words up (WordEngine.maybeTransliterate): each syllable as its
     * compatibility jamo, compound vowels and final clusters split, e.g. 왔 to ㅇㅗㅏㅆ.
     */
    static String jamo(String text) {
        String[] medials = "ㅏ ㅐ ㅑ ㅒ ㅓ ㅔ ㅕ ㅖ ㅗ ㅗㅏ ㅗㅐ ㅗㅣ ㅛ ㅜ ㅜㅓ ㅜㅔ ㅜㅣ ㅠ ㅡ ㅡㅣ ㅣ".split(" ");
        String[] finals = "- ㄱ ㄲ ㄱㅅ ㄴ ㄴㅈ ㄴㅎ ㄷ ㄹ ㄹㄱ ㄹㅁ ㄹㅂ ㄹㅅ ㄹㅌ ㄹㅍ ㄹㅎ ㅁ ㅂ ㅂㅅ ㅅ ㅆ ㅇ ㅈ ㅊ ㅋ ㅌ ㅍ ㅎ".split(" ");
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c < '\uac00' || c > '\ud7a3') {
                sb.append(c);
                continue;
            }
            int s = c - 0xac00;
            sb.append("ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ".charAt(s / 588)).append(medials[s / 28 % 21]);
            if (s % 28 != 0) {
                sb.append(finals[s % 28]);
            }
        }
        return sb.toString();
    }

    /** Word ids of a sentence (unknown words: -1), taking a capitalised word as its lowercase form when only that is listed. */
    private static int[] tokens(String sentence, Map<String, Integer> ids, int w) {
        List<Integer> result = new ArrayList<>();
        for (String raw : sentence.split("\\s+")) {
            String word = raw.replaceAll("^[\\p{Punct}«»¿¡„“”]+|[\\p{Punct}«»„“”。、！？]+$", "");
            if (word.isEmpty()) {
                continue;
            }
            Integer id = ids.get(word);
            if (id == null) {
                id = ids.get(word.toLowerCase(java.util.Locale.ROOT));
            }
            result.add(id == null ? -1 : id);
        }
        return result.stream().mapToInt(Integer::intValue).toArray();
    }

    /**
     * Section "next": int32 W; int32 rowStart[W+2]; entries wordId&lt;&lt;8 | score, best first. Row w
     * holds the words seen after w in the sentences, row W the sentence starters; score = 24 per
     * time seen plus a quarter of the follower's frequency, capped below 128 (no bound pairs).
     */
    private static byte[] nextWords(List<int[]> sentences, List<int[]> info, int w) {
        List<TreeMap<Integer, Integer>> followers = new ArrayList<>();
        for (int i = 0; i <= w; i++) {
            followers.add(new TreeMap<>());
        }
        for (int[] s : sentences) {
            for (int i = 0; i < s.length; i++) {
                int before = i == 0 ? w : s[i - 1];
                if (before >= 0 && s[i] >= 0) {
                    followers.get(before).merge(s[i], 1, Integer::sum);
                }
            }
        }
        Bytes rows = new Bytes().putInt(w);
        Bytes entries = new Bytes();
        int count = 0;
        for (TreeMap<Integer, Integer> row : followers) {
            rows.putInt(count);
            List<int[]> scored = new ArrayList<>();
            row.forEach((next, times) -> scored.add(new int[]{next, Math.min(127, 24 * times + info.get(next)[0] / 4)}));
            scored.sort((a, b) -> b[1] != a[1] ? Integer.compare(b[1], a[1]) : Integer.compare(a[0], b[0]));
            for (int[] entry : scored) {
                entries.putInt(entry[0] << 8 | entry[1]);
                count++;
            }
        }
        rows.putInt(count);
        return rows.putBytes(entries.toByteArray()).toByteArray();
    }

    /** Sections "hanja.index" (trie of Hangul readings, id = row) and "hanja.data" (AdjacencyMap). */
    private static void addHanja(KPackWriter pack, List<String> lines) {
        TrieWriter index = new TrieWriter();
        List<String> rows = new ArrayList<>();
        Map<String, Integer> seen = new HashMap<>();
        for (String line : lines) {
            String[] f = line.split("\t", 2);
            if (f.length < 2 || seen.containsKey(f[0])) {
                continue;
            }
            seen.put(f[0], rows.size());
            index.put(f[0], rows.size());
            rows.add(f[1].strip());
        }
        Bytes text = new Bytes();
        Bytes out = new Bytes().putInt(rows.size());
        for (String row : rows) {
            out.putInt(text.size());
            text.putUtf8(row);
        }
        out.putInt(text.size());
        pack.add("hanja.index", index.toBytes());
        pack.add("hanja.data", out.putBytes(text.toByteArray()).toByteArray());
    }

    // ---- emoji pack: "emoji" and "names-<lang>" ----

    /**
     * emoji.txt: "category TAB emoji [TAB tones]" ("tones" = takes the five skin tones, made by
     * putting the modifier after the first code point); emoji.names-&lt;lang&gt;.txt:
     * "emoji TAB name TAB keywords".
     */
    private KPackWriter buildEmoji(KPackWriter pack) throws IOException {
        StringBuilder catalog = new StringBuilder();
        for (String line : lines("emoji.txt")) {
            String[] f = line.split("\t");
            int category = EMOJI_CATEGORIES.indexOf(f[0].trim());
            if (category < 0 || f.length < 2) {
                throw new IOException("bad emoji line: " + line);
            }
            String emoji = f[1].trim();
            catalog.append(category).append('\t').append(emoji).append('\t');
            if (f.length > 2 && f[2].trim().equals("tones")) {
                int first = emoji.codePointAt(0);
                String base = new String(Character.toChars(first));
                String tail = emoji.substring(base.length()).replace("\uFE0F", "");
                List<String> variants = new ArrayList<>();
                for (String tone : SKIN_TONES) {
                    variants.add(base + tone + tail);
                }
                catalog.append(String.join(" ", variants));
            }
            catalog.append('\n');
        }
        pack.addText("emoji", catalog.toString());
        try (var files = Files.list(data)) {
            for (Path file : files.sorted().toList()) {
                String name = file.getFileName().toString();
                if (name.startsWith("emoji.names-") && name.endsWith(".txt")) {
                    String lang = name.substring("emoji.names-".length(), name.length() - 4);
                    pack.addText("names-" + lang, text(name));
                }
            }
        }
        return pack;
    }
}
