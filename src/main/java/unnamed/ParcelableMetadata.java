/*
 * Serializes nine metadata values into a safe parcel as numbered fields 1 to 9, and reads them
 * back through CREATOR. The field numbers and sizes written here must match what the creator
 * reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableMetadata> CREATOR;
    public final int major;
    public final int minor;
    public final int patch;
    public final long createdAt;
    public final long updatedAt;
    public final String label;
    public final String description;
    public final int flags;
    public final int count;

    static {
        // Reading back is done by this shared SafeParcelCreator, so the field numbers below must
        // stay in step with it.
        CREATOR = new SafeParcelCreator((byte) 23);
    }

    public ParcelableMetadata(int major, int minor, int patch, long createdAt, long updatedAt, String label, String description, int flags, int count) {
        super();
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.label = label;
        this.description = description;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the start position, which finishObject needs in order to close the
        // object; every field write must happen between the two calls.
        int start = BitUtils.beginObject(parcel, 20293);
        // Each int field gets a header with size 4 and each long a header with size 8, written
        // just before the value.
        BitUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(major);
        BitUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(minor);
        BitUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(patch);
        BitUtils.writeHeader(parcel, 4, 8);
        parcel.writeLong(createdAt);
        BitUtils.writeHeader(parcel, 5, 8);
        parcel.writeLong(updatedAt);
        // The two strings are written by writeString, which takes care of their own header.
        BitUtils.writeString(parcel, 6, label);
        BitUtils.writeString(parcel, 7, description);
        BitUtils.writeHeader(parcel, 8, 4);
        // this.flags is the stored field; the method's own flags parameter is not written.
        parcel.writeInt(this.flags);
        BitUtils.writeHeader(parcel, 9, 4);
        parcel.writeInt(count);
        BitUtils.finishObject(parcel, start);
    }
}
