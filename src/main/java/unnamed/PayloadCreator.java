/*
 * Rebuilds a ParcelablePayload from a SafeParcel-format parcel. createFromParcel reads the object
 * header to learn where the object ends, then reads one field header after another until the
 * parcel position reaches that end, routing each field by its id. ensureAtEnd then checks that the
 * loop stopped exactly at the object's end, and the collected values become the payload. Only kind
 * 20 is read; any other kind throws.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The CREATOR of ParcelablePayload (kind 20): reads back field ids 1 to 5 as its writeToParcel
 * writes them (code, label, timestamp, count, enabled as an int); unknown ids are skipped and
 * absent fields stay 0 / null / false.
 */
public final class PayloadCreator implements Parcelable.Creator {
    public final byte kind;

    public PayloadCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any other kind throws before anything is read, so the parcel position stays where it
        // was.
        if (this.kind != 20) {
            throw new IllegalStateException("no parcel reader of kind " + this.kind);
        }
        // The returned end is the parcel position just past this object, taken from the size in
        // its header; the loop reads nothing beyond it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String label = null;
        long timestamp = 0L;
        int count = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            // The header holds the field id and the field's size, and each read call below is
            // passed it so that it consumes exactly that one field.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the loop ended past end, as when a field's declared size runs beyond the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelablePayload(code, label, timestamp, count, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelablePayload[size];
    }
}
