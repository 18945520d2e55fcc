/*
 * Holds one group of vector paths: a name, rotation about a pivot, scale, translation, clip path
 * data and a mutable children list that always starts empty. The constructor's last argument is a
 * bitmask in which each set bit replaces the matching argument with its default, so the passed
 * value is ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores vector group info to allow to group vector paths.
 */
public final class VectorGroup {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children;

    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int i) {
        // Bits follow parameter order: 1 name, 2 rotation, 4 and 8 pivot, 16 and 32 scale, 64 and
        // 128 translation, 256 clip data. For example, i = 48 forces scaleX and scaleY to 1.
        if ((i & 1) != 0) {
            name = "";
        }
        if ((i & 2) != 0) {
            rotation = 0.0F;
        }
        if ((i & 4) != 0) {
            pivotX = 0.0F;
        }
        if ((i & 8) != 0) {
            pivotY = 0.0F;
        }
        if ((i & 16) != 0) {
            scaleX = 1.0F;
        }
        if ((i & 32) != 0) {
            scaleY = 1.0F;
        }
        if ((i & 64) != 0) {
            translationX = 0.0F;
        }
        if ((i & 128) != 0) {
            translationY = 0.0F;
        }
        if ((i & 256) != 0) {
            int marker = Defaults5.defaultsMarker;
            clipPathData = EmptyList.INSTANCE;
        }
        ArrayList list;
        list = new ArrayList();
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = list;
    }
}
