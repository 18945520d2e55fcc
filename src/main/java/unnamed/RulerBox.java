/*
 * Holds four ruler values, one per edge. A box is made either by combining several boxes edge by
 * edge or from a name with placeholder values. The payload keeps the source, the box array or the
 * name, for toString.
 */
package unnamed;

import java.io.Serializable;

public final class RulerBox {
    // 0: built from several boxes, 1: named rulers
    public final byte kind;

    public final RulerValue left;

    public final RulerValue top;

    public final RulerValue right;

    public final RulerValue bottom;
    public final Serializable payload;

    /**
     * Each edge gathers that edge from every input box in order. Left and right use
     * TextLayoutFunction with bytes 1 and 0, and top and bottom use RulerSum with bytes 1 and 0.
     * An empty array gives zero-length inputs.
     */
    public RulerBox(RulerBox[] rulerBoxArr) {
        this.kind = (byte) 0;
        // The array itself is stored, so later changes to it alter toString but not the edges,
        // which were built from copies of the values.
        this.payload = rulerBoxArr;
        int length = rulerBoxArr.length;
        RulerValue[] rulerValueArr = new RulerValue[length];
        for (int i = 0; i < length; i++) {
            rulerValueArr[i] = ((RulerBox[]) this.payload)[i].getLeft();
        }
        TextLayoutFunction textLayoutFunction = new TextLayoutFunction(rulerValueArr, (byte) 1);
        this.left = new RulerValue(textLayoutFunction, (byte) 1);
        int length2 = ((RulerBox[]) this.payload).length;
        RulerValue[] rulerValueArr2 = new RulerValue[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            rulerValueArr2[i2] = ((RulerBox[]) this.payload)[i2].getTop();
        }
        this.top = new RulerValue(new RulerSum(rulerValueArr2, (byte) 1), (byte) 0);
        int length3 = ((RulerBox[]) this.payload).length;
        RulerValue[] rulerValueArr3 = new RulerValue[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            rulerValueArr3[i3] = ((RulerBox[]) this.payload)[i3].getRight();
        }
        TextLayoutFunction textLayoutFunction2 = new TextLayoutFunction(rulerValueArr3, (byte) 0);
        this.right = new RulerValue(textLayoutFunction2, (byte) 1);
        int length4 = ((RulerBox[]) this.payload).length;
        RulerValue[] rulerValueArr4 = new RulerValue[length4];
        for (int i4 = 0; i4 < length4; i4++) {
            rulerValueArr4[i4] = ((RulerBox[]) this.payload)[i4].getBottom();
        }
        this.bottom = new RulerValue(new RulerSum(rulerValueArr4, (byte) 0), (byte) 0);
    }

    public final RulerValue getBottom() {
        return this.bottom;
    }

    public final RulerValue getLeft() {
        return this.left;
    }

    public final RulerValue getRight() {
        return this.right;
    }

    public final RulerValue getTop() {
        return this.top;
    }

    @Override
    public final String toString() {
        // The cast follows kind, which each constructor sets together with the matching payload
        // type.
        switch (this.kind) {
            case 0:
                return ArrayCopy.joinToString$default((RulerBox[]) this.payload, null, 57);
            default:
                return CommonUtils.concat3("RectRulers(", (String) this.payload, ")");
        }
    }

    public RulerBox(String str) {
        this.kind = (byte) 1;
        this.payload = str;
        // Edges have no function, but keep the same 1, 0, 1, 0 flags as combined boxes.
        this.left = new RulerValue(null, (byte) 1);
        this.top = new RulerValue(null, (byte) 0);
        this.right = new RulerValue(null, (byte) 1);
        this.bottom = new RulerValue(null, (byte) 0);
    }
}
