// Stand-in for the Parcelable creators of Compose's parcelable float and int states.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a state from its parcel. Kind 4: MutableFloatState; kind 5: ParcelableIntState. */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4:
                return new MutableFloatState(parcel.readFloat());
            case 5:
                return new ParcelableIntState(parcel.readInt());
            default:
                throw new IllegalStateException("ParcelCreator kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 4 ? new MutableFloatState[size] : new ParcelableIntState[size];
    }
}
