/*
 * Immutable five-field payload written to a Parcel in the safe-parcel layout. An object header
 * opens the record, each field follows under its id and size, and the header is closed at the end.
 * Reading back goes through the PayloadCreator in CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelablePayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new PayloadCreator((byte) 20);
    public final int code;
    public final int count;
    public final boolean enabled;
    public final String label;
    public final long timestamp;

    public ParcelablePayload(int i, String str, long j, int i2, boolean z) {
        this.code = i;
        this.label = str;
        this.timestamp = j;
        this.count = i2;
        this.enabled = z;
    }

    @Override // unnamed.ParcelableBase
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is needed to close the header once all fields are written.
        int headerPosition = BitUtils.beginObjectHeader(parcel, 20293);
        BitUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        // The string helper writes its own field header, so no separate header call comes first.
        BitUtils.writeString(parcel, 2, this.label);
        BitUtils.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        BitUtils.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        BitUtils.writeHeader(parcel, 5, 4);
        // The boolean goes out as int 1 or 0 under a 4-byte header.
        parcel.writeInt(this.enabled ? 1 : 0);
        BitUtils.finishObjectHeader(parcel, headerPosition);
    }
}
