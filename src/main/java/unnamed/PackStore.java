/*
 * Manages .kpack packs in device-protected storage under a packs directory. Each pack is laid out
 * as name/version/name.kpack, and a name/current file holds the active version. installPack checks
 * a pack's section hashes, moves it into place, repoints current atomically, deletes entries
 * picked by a filter keyed on the new version, and then notifies listeners. loadPack and listPacks
 * read this layout back and skip any pack whose current file, pack file or header cannot be read.
 * hasPack looks only in the packs folder of the bundled assets.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PackStore {
    public static final PackStoreCompanion Companion;
    /**
     * Shared instance slot; volatile, so a write on one thread is visible to reads on others.
     */
    public static volatile PackStore instance;
    public final AssetManager assets;
    /**
     * Taken from lastUpdateTime, so the value changes whenever the app package is updated.
     */
    public final String currentVersion;
    public final File storageDir;
    /**
     * Callbacks run after each successful install; copy-on-write lets installPack iterate while
     * listeners are added or removed.
     */
    public final CopyOnWriteArrayList listeners;

    static {
        Companion = new PackStoreCompanion();
    }

    public PackStore(Context context) {
        // Device-protected storage is readable before the user first unlocks the device, so packs
        // are available then as well.
        this.storageDir = new File(context.createDeviceProtectedStorageContext().getFilesDir(), "packs");
        this.assets = context.getAssets();
        Object version;
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
        } catch (Throwable e) {
            version = new Failure(e);
        }
        // An unreadable package info yields an empty version
        this.currentVersion = (String) (version instanceof Failure ? "" : version);
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Takes ownership of file: on success it is moved into storage, not copied. Any failure,
     * including a hash mismatch, is rethrown as is, even when it is a checked exception.
     */
    public final void installPack(PackHeader packInfo, File file) {
        try {
            int version = packInfo.version;
            String name = packInfo.id;
            // The pack is opened only to validate its hashes and is closed before the move, on
            // both the success and the failure path.
            PackFile pack = KPackReader.openKPack(file);
            try {
                if (!pack.isHashValid()) {
                    String message = "section hash mismatch in " + name;
                    throw new PackException(message);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closer.closeFinally(pack, e);
                }
            }
            Closer.closeFinally(pack, null);
            // Example: id emoji at version 3 is stored at emoji/3/emoji.kpack under storageDir.
            String relativePath = name + "/" + version + "/" + name + ".kpack";
            File storageDir = this.storageDir;
            File destination = new File(storageDir, relativePath);
            File parentFile = destination.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            Path path = file.toPath();
            Path destinationPath = destination.toPath();
            StandardCopyOption replaceOption = StandardCopyOption.REPLACE_EXISTING;
            StandardCopyOption atomicOption = StandardCopyOption.ATOMIC_MOVE;
            CopyOption[] options = new CopyOption[2];
            options[0] = replaceOption;
            options[1] = atomicOption;
            // An atomic move requires the source and destination to be on the same file system;
            // otherwise Files.move throws, and the install fails before current is touched.
            Files.move(path, destinationPath, options);
            // The "current" pointer is written to a temp file first and then moved atomically
            String currentFileName = name + "/current";
            File currentFile = new File(storageDir, currentFileName);
            String tempFileName = name + "/current.tmp";
            File tempFile = new File(storageDir, tempFileName);
            // Because current is written only after the move, it never names the new version
            // before that version's file exists.
            FileUtil.writeText(tempFile, String.valueOf(version));
            Files.move(tempFile.toPath(), currentFile.toPath(), replaceOption, atomicOption);
            // listFiles returns null when the directory cannot be read, and then nothing is
            // deleted.
            File[] oldFiles = new File(storageDir, name).listFiles(new OldVersionFilter(version));
            if (oldFiles != null) {
                int count = oldFiles.length;
                for (int index = 0; index < count; index++) {
                    File oldFile = oldFiles[index];
                    FileUtil.delete(oldFile);
                }
            }
            // Listeners run synchronously on the installing thread after cleanup; an exception
            // from one skips the rest and propagates out of installPack.
            for (Object listener : this.listeners) {
                ((Action) listener).run();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns installed packs keyed by header id in directory listing order; a missing or
     * unreadable storage directory yields an empty map.
     */
    public final Map listPacks() {
        int index = 0;
        DirectoryFilter filter = new DirectoryFilter((byte) 0);
        File[] packDirs = this.storageDir.listFiles(filter);
        if (packDirs == null) {
            return EmptyMap.INSTANCE;
        }
        ArrayList entries = new ArrayList();
        for (File packDir : packDirs) {
            String dirName = packDir.getName();
            InstalledPack entry = this.loadPack(dirName);
            if (entry != null) {
                entries.add(entry);
            }
        }
        // The map is sized for the entry count, with 16 as the minimum capacity.
        int capacity = MapUtils.mapCapacity(CollectionUtil.collectionSizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map packs = new LinkedHashMap(initialCapacity);
        int size = entries.size();
        while (index < size) {
            Object entry = entries.get(index);
            index++;
            // When two directories hold packs with the same header id, the later one in the
            // listing replaces the earlier one.
            packs.put(((InstalledPack) entry).header.id, entry);
        }
        return packs;
    }

    /**
     * Returns null when current is absent, when the pack file for its version is absent, or when
     * readKPack throws; that exception is swallowed.
     */
    public final InstalledPack loadPack(String name) {
        String currentFileName = name.concat("/current");
        File storageDir = this.storageDir;
        File currentFile = new File(storageDir, currentFileName);
        Object fallback = null;
        if (currentFile.isFile()) {
            // Surrounding whitespace is trimmed, so a trailing newline in current does not corrupt
            // the path.
            String trimmedVersion = Chars.trim(FileUtil.readText(currentFile)).toString();
            StringBuilder stringBuilder = new StringBuilder(name);
            stringBuilder.append("/");
            stringBuilder.append(trimmedVersion);
            stringBuilder.append("/");
            stringBuilder.append(name);
            stringBuilder.append(".kpack");
            String relativePath = stringBuilder.toString();
            File packFile = new File(storageDir, relativePath);
            if (packFile.isFile()) {
                Object result;
                try {
                    PackHeader packInfo = KPackReader.readKPack(packFile);
                    result = new InstalledPack(packInfo, packFile);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                return (InstalledPack) (!(result instanceof Failure) ? result : fallback);
            }
        }
        return null;
    }

    /**
     * True only when the assets folder packs lists a file named name.kpack; a missing folder or
     * any error while listing gives false.
     */
    public final boolean hasPack(String name) {
        Object fallback = null;
        Object found;
        try {
            String[] files = this.assets.list("packs");
            if (files != null) {
                found = ArrayUtil.contains(files, name.concat(".kpack"));
            } else {
                found = null;
            }
        } catch (Throwable e) {
            found = new Failure(e);
        }
        // Comparing against Boolean.TRUE turns both null and a Failure into false.
        return ObjectUtil.equal(!(found instanceof Failure) ? found : fallback, Boolean.TRUE);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
