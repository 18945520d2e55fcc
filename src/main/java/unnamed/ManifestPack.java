package unnamed;

import dev.me0w.keyb.pack.ManifestPack$Companion;

/**
 * One pack entry of the signed manifest: what to download (url, size of the gzip stream) and
 * what the unpacked pack must be (id, version, formatVersion, sha256).
 */
public final class ManifestPack {
    public static final ManifestPack$Companion Companion = new ManifestPack$Companion();
    public final String id;
    public final String language;
    public final String kind;
    public final int version;
    public final int formatVersion;
    public final int minAppVersion;
    public final long size;
    public final String sha256;
    public final String url;
    public final String notice;

    /** seen has bit i set for each element read; the nine required ones are bits 0-8, notice (bit 9) defaults to "". */
    public ManifestPack(int seen, String id, String language, String kind, int version, int formatVersion, int minAppVersion,
            long size, String sha256, String url, String notice) {
        if ((seen & 511) != 511) {
            SerializerErrors.throwMissingFields(seen, 511, ManifestPackSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.language = language;
        this.kind = kind;
        this.version = version;
        this.formatVersion = formatVersion;
        this.minAppVersion = minAppVersion;
        this.size = size;
        this.sha256 = sha256;
        this.url = url;
        this.notice = (seen & 512) == 0 ? "" : notice;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ManifestPack p && id.equals(p.id) && language.equals(p.language) && kind.equals(p.kind)
                && version == p.version && formatVersion == p.formatVersion && minAppVersion == p.minAppVersion
                && size == p.size && sha256.equals(p.sha256) && url.equals(p.url) && notice.equals(p.notice);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, language, kind, version, formatVersion, minAppVersion, size, sha256, url, notice);
    }

    @Override
    public String toString() {
        return "ManifestPack(id=" + id + ", language=" + language + ", kind=" + kind + ", version=" + version
                + ", formatVersion=" + formatVersion + ", minAppVersion=" + minAppVersion + ", size=" + size
                + ", sha256=" + sha256 + ", url=" + url + ", notice=" + notice + ")";
    }
}
