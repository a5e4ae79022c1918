package ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a nullable Parcelable behind a presence flag (0 for null, 1 then the value).
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }
}
