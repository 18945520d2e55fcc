// Stand-in for androidx.activity.result.ActivityResult: a result code and data Intent, parcelable.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** An activity result kept in a Bundle until its launcher is registered again. */
public final class RequestResult implements Parcelable {
    public final int resultCode;
    public final Intent data;

    public RequestResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    public static final Creator<RequestResult> CREATOR = new Creator<RequestResult>() {
        @Override
        public RequestResult createFromParcel(Parcel in) {
            int code = in.readInt();
            return new RequestResult(code, in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in));
        }

        @Override
        public RequestResult[] newArray(int size) {
            return new RequestResult[size];
        }
    };

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + (resultCode == -1 ? "RESULT_OK" : resultCode == 0 ? "RESULT_CANCELED" : String.valueOf(resultCode)) + ", data=" + data + '}';
    }
}
