package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The settings backup (job C9): a zip of the app's own data files (learned words, shortcuts,
 * stats, logs) as files/&lt;name&gt; and its shared preferences as shared_prefs/&lt;name&gt;.xml.
 * Export writes it, import puts it back.
 */
public final class SettingsBackup {
    private SettingsBackup() {
    }

    /** Writes the backup. The caller owns and closes output. */
    public static void write(Context context, OutputStream output) throws IOException {
        ZipOutputStream zip = new ZipOutputStream(output);
        addDir(zip, context.getFilesDir(), "files/");
        addDir(zip, new File(context.createDeviceProtectedStorageContext().getDataDir(), "shared_prefs"), "shared_prefs/");
        zip.finish();
        zip.flush();
    }

    private static void addDir(ZipOutputStream zip, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        java.util.Arrays.sort(files);
        byte[] buffer = new byte[8192];
        for (File file : files) {
            if (!file.isFile()) {
                continue;
            }
            zip.putNextEntry(new ZipEntry(prefix + file.getName()));
            try (InputStream in = new FileInputStream(file)) {
                for (int n; (n = in.read(buffer)) >= 0; ) {
                    zip.write(buffer, 0, n);
                }
            }
            zip.closeEntry();
        }
    }

    /**
     * Restores a backup that write made: its files replace those in files/, and each preferences
     * file's values replace the current ones through SharedPreferences, so the keyboard's change
     * listener applies them. typing.learnedGeneration is bumped last, so the keyboard reloads the
     * learned words from the restored files. The caller owns and closes input.
     */
    public static void restore(Context context, InputStream input) throws IOException {
        ZipInputStream zip = new ZipInputStream(input);
        Context prefsContext = context.createDeviceProtectedStorageContext();
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            String name = entry.getName();
            String file = name.substring(name.lastIndexOf('/') + 1);
            if (name.startsWith("files/")) {
                Files.copy(zip, new File(context.getFilesDir(), file).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else if (name.startsWith("shared_prefs/") && file.endsWith(".xml")) {
                SharedPreferences prefs = prefsContext.getSharedPreferences(file.substring(0, file.length() - 4), Context.MODE_PRIVATE);
                readPreferences(zip, prefs.edit().clear()).commit();
            }
        }
        PreferenceStore.Companion.get(context).bumpLearnedGeneration();
    }

    /** Puts the values of a SharedPreferences XML file (map of string, boolean, int, long, float, set) into editor. */
    private static SharedPreferences.Editor readPreferences(InputStream in, SharedPreferences.Editor editor) throws IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new InputStreamReader(in, StandardCharsets.UTF_8));
            String setName = null;
            HashSet<String> set = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && parser.getName().equals("set")) {
                    editor.putStringSet(setName, set);
                    set = null;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String key = parser.getAttributeValue(null, "name");
                String value = parser.getAttributeValue(null, "value");
                switch (parser.getName()) {
                    case "string":
                        if (set != null) {
                            set.add(parser.nextText());
                        } else {
                            editor.putString(key, parser.nextText());
                        }
                        break;
                    case "boolean":
                        editor.putBoolean(key, Boolean.parseBoolean(value));
                        break;
                    case "int":
                        editor.putInt(key, Integer.parseInt(value));
                        break;
                    case "long":
                        editor.putLong(key, Long.parseLong(value));
                        break;
                    case "float":
                        editor.putFloat(key, Float.parseFloat(value));
                        break;
                    case "set":
                        setName = key;
                        set = new HashSet<>();
                        break;
                    default:
                        break;
                }
            }
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
        return editor;
    }
}
