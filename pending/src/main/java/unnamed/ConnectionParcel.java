package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionParcel> CREATOR = new SafeParcelCreator((byte) 22);
    public final int code;
    public final ConnectionResultData payload;
    public final AccountAccessorRequest extra;

    public ConnectionParcel(int code, ConnectionResultData payload, AccountAccessorRequest extra) {
        this.code = code;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written with ids 1 to 3 inside a header that z0 closes by writing the total
        // length.
        int start = ParcelWriter.y0(parcel, 20293);
        // Field 1 is declared with a 4-byte size to match the single int written next.
        ParcelWriter.x0(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.t0(parcel, 2, payload, flags);
        ParcelWriter.t0(parcel, 3, extra, flags);
        ParcelWriter.z0(parcel, start);
    }
}
