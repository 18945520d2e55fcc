/*
 * Robolectric tests that drive the app's pack and layout classes directly. KPackReader's container
 * checks run on hand-built kpack bytes, and PackStore installs and replaces versions.
 * ManifestLoader.downloadFile runs against a local HttpServer that honours Range headers, and the
 * pack-download worker is started through ResourceMapper. KeyboardLayoutLoader builds layouts from
 * JSON files written beside the bundled layouts and removed afterwards. Most refusal cases start
 * from the valid container made by kpack and change one field, then assert the exact error
 * message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import dev.me0w.keyb.ImeHarness;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Container, install, download and layout-building rules of packs and layouts, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class PackAndLayoutRulesTest {
    /**
     * The ten-byte payload of the single "words" section; its SHA-256 is the correct section hash.
     */
    private static final byte[] DATA = "hello pack".getBytes(StandardCharsets.UTF_8);

    /** A kpack: magic, LE header length, JSON header, zero padding, one section "words" at offset 1024. */
    private static byte[] kpack(int formatVersion, int version, String sha, long length) {
        String json = "{\"id\":\"zz\",\"version\":" + version + ",\"formatVersion\":" + formatVersion
                + ",\"source\":\"test\",\"sections\":[{\"name\":\"words\",\"offset\":1024,\"length\":" + length
                + ",\"sha256\":\"" + sha + "\"}]}";
        byte[] header = json.getBytes(StandardCharsets.UTF_8);
        // The buffer holds exactly 1024 + 10 bytes, so a section of length DATA.length ends at the
        // end of the file. It is laid out as "KPK1", the little-endian header length at offset 4,
        // the header from offset 8, zeros up to 1024, then DATA.
        ByteBuffer out = ByteBuffer.allocate(1024 + DATA.length).order(ByteOrder.LITTLE_ENDIAN);
        out.put("KPK1".getBytes(StandardCharsets.US_ASCII)).putInt(header.length).put(header);
        out.position(1024);
        out.put(DATA);
        return out.array();
    }

    private static String sha(byte[] data) throws Exception {
        // HexFormat.of() gives lowercase hex, the form the kpack headers carry.
        return java.util.HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
    }

    private static File write(File dir, String name, byte[] bytes) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private static String message(File f) {
        // Returns the message of the PackFormatException that readKPack must throw. The test fails
        // if the file is read without one.
        return assertThrows(PackFormatException.class, () -> KPackReader.readKPack(f)).getMessage();
    }

    @Test
    public void containerChecksRefuseMalformedPacks() throws Exception {
        File dir = Files.createTempDirectory("kpk").toFile();
        assertEquals("zz", KPackReader.readKPack(write(dir, "ok", kpack(1, 1, "", DATA.length))).id);

        byte[] badMagic = kpack(1, 1, "", DATA.length);
        // Index 3 is the "1" of "KPK1", so the magic becomes "KPK2".
        badMagic[3] = '2';
        assertEquals("not a kpack file", message(write(dir, "m", badMagic)));

        // The bad length overwrites the little-endian int at byte 4. 0 is refused, and so is
        // 1048577, one more than 1024 * 1024.
        for (int len : new int[] {0, 1048577}) {
            byte[] b = kpack(1, 1, "", DATA.length);
            ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).putInt(4, len);
            assertEquals("bad header length " + len, message(write(dir, "l" + len, b)));
        }
        assertEquals("pack format 2 is newer than this app understands",
                message(write(dir, "v", kpack(2, 1, "", DATA.length))));
        // A section ending one byte past the end of the file is refused; one ending at the end is not.
        assertEquals("section words out of bounds",
                message(write(dir, "s", kpack(1, 1, "", DATA.length + 1))));
        // Two bytes cannot hold even the four-byte magic.
        assertEquals("file too short", message(write(dir, "t", new byte[] {'K', 'P'})));
    }

    @Test
    public void storeRefusesADamagedPackAndANewerVersionReplacesTheOld() throws Exception {
        PackStore store = new PackStore(RuntimeEnvironment.getApplication());
        File dir = Files.createTempDirectory("kps").toFile();
        String good = sha(DATA);
        File v1 = write(dir, "v1", kpack(1, 1, good, DATA.length));
        // Installing takes the parsed header together with the source file.
        store.installPack(KPackReader.readKPack(v1), v1);
        assertEquals(1, store.loadPack("zz").header.version);

        File v2 = write(dir, "v2", kpack(1, 2, good, DATA.length));
        store.installPack(KPackReader.readKPack(v2), v2);
        File packs = store.storageDir;
        // The "current" file holds the name of the active version folder, so "2" points at version
        // 2.
        assertEquals("2", Files.readString(new File(packs, "zz/current").toPath()).trim());
        assertEquals(2, store.loadPack("zz").header.version);
        assertFalse("the old version is removed", new File(packs, "zz/1").exists());
        // An accepted source file is moved into the store, so it is gone from its temp folder.
        assertFalse(v2.exists());

        // The section hash does not match DATA, so the install must fail while version 2 stays
        // current.
        File bad = write(dir, "v3", kpack(1, 3, "0".repeat(64), DATA.length));
        PackException e = assertThrows(PackException.class, () -> store.installPack(KPackReader.readKPack(bad), bad));
        assertEquals("section hash mismatch in zz", e.getMessage());
        assertTrue("a refused pack is not moved", bad.exists());
        assertFalse(new File(packs, "zz/3").exists());
        assertEquals(2, store.loadPack("zz").header.version);
    }

    @Test
    public void downloadResumesRestartsAndRefusesAWrongLength() throws Exception {
        byte[] body = "0123456789".getBytes(StandardCharsets.US_ASCII);
        List<String> ranges = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            String range = x.getRequestHeaders().getFirst("Range");
            ranges.add(x.getRequestURI().getPath() + " " + range);
            // Parses a "bytes=N-" header by skipping the six characters of "bytes=" and dropping
            // the trailing "-". For example "bytes=4-" gives 4, and no header gives 0.
            int from = range == null ? 0 : Integer.parseInt(range.substring(6, range.length() - 1));
            // /gone refuses any ranged request with 416, which forces a restart of the download.
            if (range != null && x.getRequestURI().getPath().equals("/gone")) {
                x.sendResponseHeaders(416, -1);
            } else {
                // Ranged requests get 206 and the rest of the body. From 4, that is "456789", six
                // bytes.
                x.sendResponseHeaders(range == null ? 200 : 206, body.length - from);
                try (OutputStream o = x.getResponseBody()) {
                    o.write(body, from, body.length - from);
                }
            }
            x.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The cancel check never cancels; each reported progress value is collected.
        Action notCancelled = () -> false;
        List<Object> progress = new ArrayList<>();
        UnaryFunction onProgress = n -> progress.add(n);
        try {
            File dir = Files.createTempDirectory("dl").toFile();
            // The partial file already holds four correct bytes, so the download should ask for
            // "bytes=4-".
            File partial = write(dir, "p", "0123".getBytes(StandardCharsets.US_ASCII));
            ManifestLoader.downloadFile(base + "/resume", partial, 10, notCancelled, onProgress);
            assertEquals("0123456789", Files.readString(partial.toPath()));
            assertEquals(10L, progress.get(progress.size() - 1));

            // Four wrong bytes. After the 416, downloadFile must retry without a Range header and
            // overwrite them.
            File stale = write(dir, "s", "abcd".getBytes(StandardCharsets.US_ASCII));
            ManifestLoader.downloadFile(base + "/gone", stale, 10, notCancelled, onProgress);
            assertEquals("0123456789", Files.readString(stale.toPath()));
            // The exact request sequence: a resumed request, a refused resume, then a full
            // restart.
            assertEquals(List.of("/resume bytes=4-", "/gone bytes=4-", "/gone null"), ranges);

            // The expected size is 12, but the server sends only 10 bytes.
            Exception shortBody = assertThrows(Exception.class,
                    () -> ManifestLoader.downloadFile(base + "/short", new File(dir, "a"), 12, notCancelled, onProgress));
            assertEquals("download incomplete: 10 of 12 bytes", shortBody.getMessage());
            // The expected size is 8, but the server sends 10 bytes.
            Exception longBody = assertThrows(Exception.class,
                    () -> ManifestLoader.downloadFile(base + "/long", new File(dir, "b"), 8, notCancelled, onProgress));
            assertEquals("download larger than advertised", longBody.getMessage());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void workerRefusesADamagedDownload() throws Exception {
        ImeHarness.freshProcess();
        // The served body is the gzip of a valid pack, named with a .kpack.gz URL.
        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        try (GZIPOutputStream z = new GZIPOutputStream(gz)) {
            z.write(kpack(1, 1, sha(DATA), DATA.length));
        }
        byte[] body = gz.toByteArray();
        // The hash of the uncompressed pack, used in the second case where the checksum is right.
        String good = sha(kpack(1, 1, sha(DATA), DATA.length));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            // This server ignores Range and always sends the whole body with 200.
            x.sendResponseHeaders(200, body.length);
            try (OutputStream o = x.getResponseBody()) {
                o.write(body);
            }
        });
        server.start();
        android.content.Context app = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/p.kpack.gz";
        try {
            // A checksum that does not match, then a right checksum on a pack whose header names another id.
            String[][] cases = {{"zz", "0".repeat(64)}, {"zy", good}};
            for (String[] c : cases) {
                // Starts a download for a ManifestPack whose id is c[0], whose checksum is c[1]
                // and whose size is the gzip length.
                new ResourceMapper(app, (byte) 0).invoke(new ManifestPack(511, c[0], c[0], "language", 1, 1, 1, body.length, c[1], url, ""));
                // Fetches the finished work named "pack-download-" plus the pack id.
                WorkEntry done = ImeHarness.finishedWork(app, "pack-download-" + c[0]);
                assertNotNull(c[0], done);
                assertEquals(WorkState.FAILED, done.state);
                assertEquals("The downloaded dictionary was damaged", done.outputData.getString("error"));
                PackStore store = PackStore.Companion.get(app);
                // A refused download installs nothing and leaves neither the partial file nor the
                // staging file.
                assertNull(store.loadPack(c[0]));
                assertFalse(new File(store.storageDir, c[0] + "/download-1.part").exists());
                assertFalse(new File(store.storageDir, c[0] + "/staging.tmp").exists());
            }
        } finally {
            server.stop(0);
        }
    }

    /**
     * Value of the first key of a given row in a given layer.
     */
    private static String first(KeyboardLayout layout, String layer, int row) {
        return ((KeyDefinition) ((KeyRowSpec) layout.layers.get(layer).rows.get(row)).keys.get(0)).value();
    }

    private static KeyRowSpec lastRow(KeyboardLayout layout, String layer) {
        List rows = layout.layers.get(layer).rows;
        return (KeyRowSpec) rows.get(rows.size() - 1);
    }

    /**
     * Builds a layer of two rows. The first has n keys: the given first action, then letters from
     * 'c' on, so row(10, "a") gives a, c, d … k. The second row is "," and ".".
     */
    private static String row(int n, String first) {
        StringBuilder keys = new StringBuilder("{\"rows\":[{\"keys\":[");
        for (int i = 0; i < n; i++) {
            keys.append(i == 0 ? "" : ",").append("{\"action\":\"").append(i == 0 ? first : String.valueOf((char) ('b' + i))).append("\"}");
        }
        return keys.append("]},{\"keys\":[{\"action\":\",\"},{\"action\":\".\"}]}]}").toString();
    }

    /**
     * Writes "<id>.json" declaring id "pltest/<id>", kind latin, the given includes, extra fields
     * and layers.
     */
    private static void layout(File dir, String id, String includes, String extra, String layers) throws Exception {
        String json = "{\"id\":\"pltest/" + id + "\",\"title\":\"" + id + "\",\"kind\":\"latin\",\"includes\":[" + includes + "]"
                + extra + ",\"layers\":{" + layers + "}}";
        write(dir, id + ".json", json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void layoutBuildingRules() throws Exception {
        // Finds the bundled layouts folder through the classloader, so files under pltest load as
        // "pltest/<id>". They are deleted in the finally block.
        File root = new File(KeyboardLayoutLoader.class.getClassLoader().getResource("layouts/glyphs.json").toURI()).getParentFile();
        File dir = new File(root, "pltest");
        dir.mkdirs();
        try {
            // a and b include each other, c turns numberRow off, d's first row has nine keys, and
            // e has only a digit key.
            layout(dir, "a", "\"pltest/b\"", "", "\"base\":" + row(10, "a"));
            layout(dir, "b", "\"pltest/a\"", "", "\"extra\":" + row(1, "x") + ",\"base\":" + row(1, "z"));
            layout(dir, "c", "", ",\"numberRow\":false", "\"base\":" + row(10, "a"));
            layout(dir, "d", "", "", "\"base\":" + row(9, "a"));
            layout(dir, "e", "", "", "\"base\":" + row(1, "1"));
            KeyboardLayoutLoader loader = new KeyboardLayoutLoader();
            List<String> none = List.of();

            // Includes first, own layers override, the a<->b cycle is cut; shift is generated from base.
            KeyboardLayout a = loader.buildKeyboard("pltest/a", none, false, KeyboardMode.TEXT, false, "$");
            // b's "extra" comes first, then "base" overridden by a's own, then the generated
            // "shift".
            assertEquals(List.of("extra", "base", "shift"), new ArrayList<>(a.layers.keySet()));
            assertEquals("a", first(a, "base", 0));
            assertEquals("A", first(a, "shift", 0));
            assertEquals("z", first(loader.buildKeyboard("pltest/b", none, false, KeyboardMode.TEXT, false, "$"), "base", 0));
            // No letter changes under shift: no shift layer.
            assertNull(loader.buildKeyboard("pltest/e", none, false, KeyboardMode.TEXT, false, "$").layers.get("shift"));

            // Number row: pref on, numberRow allowed and a 10-key first row.
            KeyboardLayout numbered = loader.buildKeyboard("pltest/a", none, true, KeyboardMode.TEXT, false, "$");
            // The number row adds a third row whose first key is "1", in shift as well.
            assertEquals(3, numbered.layers.get("base").rows.size());
            assertEquals("1", first(numbered, "base", 0));
            assertEquals("1", first(numbered, "shift", 0));
            assertEquals(2, a.layers.get("base").rows.size());
            // c forbids the number row and d's first row is not ten keys wide, so both keep two
            // rows.
            assertEquals(2, loader.buildKeyboard("pltest/c", none, true, KeyboardMode.TEXT, false, "$").layers.get("base").rows.size());
            assertEquals(2, loader.buildKeyboard("pltest/d", none, true, KeyboardMode.TEXT, false, "$").layers.get("base").rows.size());

            // EMAIL and URL put their key in place of "," in the last row (also in the generated shift layer).
            assertEquals(",", ((KeyDefinition) lastRow(a, "base").keys.get(0)).value());
            KeyboardLayout email = loader.buildKeyboard("pltest/a", none, false, KeyboardMode.EMAIL, false, "$");
            for (String layer : new String[] {"base", "shift"}) {
                KeyDefinition at = (KeyDefinition) lastRow(email, layer).keys.get(0);
                assertEquals("@", at.value());
                assertTrue(at.popup.contains("@gmail.com"));
            }
            assertEquals(".com", ((KeyDefinition) lastRow(email, "base").keys.get(1)).popup.get(0));
            KeyboardLayout url = loader.buildKeyboard("pltest/a", none, false, KeyboardMode.URL, false, "$");
            assertEquals("/", ((KeyDefinition) lastRow(url, "base").keys.get(0)).value());
            assertTrue(((KeyDefinition) lastRow(url, "base").keys.get(1)).popup.isEmpty());
        } finally {
            // Removes the written layouts, so other tests don't see them among the bundled ones.
            for (File f : dir.listFiles()) {
                f.delete();
            }
            dir.delete();
        }
    }
}
