/*
 * Immutable release record holding a version string and code, a file name with its size and
 * SHA-256 text, optional notes and an optional minimum version code. The constructor's mask marks
 * which arguments count, and each unset field takes a fixed default. equals, hashCode and toString
 * cover the same seven fields in the same order, so two records with equal field values compare
 * and hash alike.
 */
package unnamed;

import dev.me0w.keyb.update.AppRelease$Companion;

public final class AppRelease {
    public static final AppRelease$Companion Companion = new AppRelease$Companion();
    public final String version;
    public final int versionCode;
    public final String file;
    public final long size;
    public final String sha256;
    public final String notes;
    public final Integer minVersionCode;

    /**
     * Bit values 1, 2, 4, 8, 16, 32 and 64 of mask select the arguments in order, and a clear bit
     * ignores its argument. Example: mask 7 keeps version, versionCode and file, and leaves size
     * 0, sha256 empty, and notes and minVersionCode null.
     */
    public AppRelease(int mask, String version, int versionCode, String file, long size, String sha256, String notes, Integer minVersionCode) {
        if ((mask & 1) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        if ((mask & 2) == 0) {
            this.versionCode = 0;
        } else {
            this.versionCode = versionCode;
        }
        if ((mask & 4) == 0) {
            this.file = "";
        } else {
            this.file = file;
        }
        if ((mask & 8) == 0) {
            this.size = 0;
        } else {
            this.size = size;
        }
        if ((mask & 16) == 0) {
            this.sha256 = "";
        } else {
            this.sha256 = sha256;
        }
        if ((mask & 32) == 0) {
            this.notes = null;
        } else {
            this.notes = notes;
        }
        if ((mask & 64) == 0) {
            this.minVersionCode = null;
        } else {
            this.minVersionCode = minVersionCode;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRelease)) {
            return false;
        }
        AppRelease appRelease = (AppRelease) obj;
        // Primitive fields compare with !=. The others go through ObjectUtil.areEqual, which also
        // receives the nullable notes and minVersionCode.
        if (!ObjectUtil.areEqual(this.version, appRelease.version) || this.versionCode != appRelease.versionCode || !ObjectUtil.areEqual(this.file, appRelease.file) || this.size != appRelease.size || !ObjectUtil.areEqual(this.sha256, appRelease.sha256) || !ObjectUtil.areEqual(this.notes, appRelease.notes) || !ObjectUtil.areEqual(this.minVersionCode, appRelease.minVersionCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step folds the next field into the running value with multiplier 31. A null notes
        // or minVersionCode adds 0 instead of calling hashCode on null.
        int versionHash = this.version.hashCode() * 31;
        int combined = CommonUtils.hashString(CommonUtils.hashLong(CommonUtils.hashString(CommonUtils.hashInt(this.versionCode, versionHash, 31), 31, this.file), 31, this.size), 31, this.sha256);
        String notes = this.notes;
        int withNotes = (combined + (notes == null ? 0 : notes.hashCode())) * 31;
        Integer minVersionCode = this.minVersionCode;
        return withNotes + (minVersionCode != null ? minVersionCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppRelease(version=");
        sb.append(this.version);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", minVersionCode=");
        sb.append(this.minVersionCode);
        sb.append(')');
        return sb.toString();
    }
}
