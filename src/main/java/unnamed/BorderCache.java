/*
 * Mutable holder for four nullable drawing objects: a bitmap, a canvas, a draw scope and a border
 * path. All fields are public and start null, so callers fill or swap them directly. Equality,
 * hashing and the string form are all value-based over the same four fields, with equals comparing
 * each through ObjectUtil.areEqual.
 */
package unnamed;

public final class BorderCache {
    public ImageBitmap imageBitmap = null;
    public BorderCanvas canvas = null;
    public CanvasDrawScope canvasDrawScope = null;
    public CachedBorderPath borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BorderCache)) return false;
        BorderCache other = (BorderCache) obj;
        if (!ObjectUtil.areEqual(this.imageBitmap, other.imageBitmap)) return false;
        if (!ObjectUtil.areEqual(this.canvas, other.canvas)) return false;
        if (!ObjectUtil.areEqual(this.canvasDrawScope, other.canvasDrawScope)) return false;
        return ObjectUtil.areEqual(this.borderPath, other.borderPath);
    }

    @Override
    public final int hashCode() {
        ImageBitmap imageBitmap = this.imageBitmap;
        // The hash is folded with multiplier 31 in field order, so it equals ((h1*31 + h2)*31 +
        // h3)*31 + h4, where a null field counts as 0; four null fields therefore hash to 0.
        // Because the fields are mutable, an instance must not be changed while it is a key in a
        // hash-based collection.
        int result = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        BorderCanvas canvas = this.canvas;
        result = (result + (canvas == null ? 0 : canvas.hashCode())) * 31;
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        result = (result + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        CachedBorderPath borderPath = this.borderPath;
        return result + (borderPath != null ? borderPath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        ImageBitmap imageBitmap = this.imageBitmap;
        BorderCanvas canvas = this.canvas;
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        CachedBorderPath borderPath = this.borderPath;
        return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ")";
    }
}
