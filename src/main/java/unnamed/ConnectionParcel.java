/*
 * A Parcelable that carries an int code, a ConnectionResult and an AccountAccessorRequest. It is
 * written in the safe-parcel field layout and read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConnectionParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionParcel> CREATOR = new SafeParcelCreator((byte) 22);
    public final int code;
    public final ConnectionResult payload;
    public final AccountAccessorRequest extra;

    public ConnectionParcel(int code, ConnectionResult payload, AccountAccessorRequest extra) {
        this.code = code;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The fields use ids 1 to 3. The header for field 1 declares a 4-byte payload for the int
        // written next, and finishObjectHeader completes the object using the start offset saved
        // here.
        int start = BitUtils.beginObjectHeader(parcel, 20293);
        BitUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        BitUtils.writeParcelable(parcel, 2, payload, flags);
        BitUtils.writeParcelable(parcel, 3, extra, flags);
        BitUtils.finishObjectHeader(parcel, start);
    }
}
