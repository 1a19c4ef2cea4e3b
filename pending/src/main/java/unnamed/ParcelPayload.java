/*
 * A Parcelable that carries string lists, typed items, a byte count and a status. writeToParcel
 * writes in a fixed order: sourceRef, format, deletions, bytesProcessed, status, paths, other,
 * errors. Parcels hold no field names, so whatever CREATOR reads has to follow that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelPayload implements Parcelable {
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new ParcelCreators((byte) 7);
    public ArrayList paths;
    public ArrayList other;
    public ParcelItem[] deletions;
    public ArrayList errors;
    public int bytesProcessed;
    public String status;
    public ArrayList sourceRef;
    public ArrayList format;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(sourceRef);
        dest.writeStringList(format);
        dest.writeTypedArray(deletions, flags);
        dest.writeInt(bytesProcessed);
        dest.writeString(status);
        dest.writeStringList(paths);
        dest.writeTypedList(other);
        dest.writeTypedList(errors);
    }
}
