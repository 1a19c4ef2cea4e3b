package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The CREATOR of the self-describing parcels built on AbstractSafeParcelable, one kind per class:
 * 23 reads a ParcelableMetadata (a method-invocation record: field ids 1 to 9 as its writeToParcel
 * writes them). Kinds 22 (ConnectionParcel) and 25 (AccountAccessorRequest) belong to classes that
 * are not joined yet and are refused. Unknown field ids are skipped; a field that is absent keeps
 * its default (0, null, and -1 for field 9, as the play-services reader does).
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public SafeParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 23:
                return readMetadata(parcel);
            default:
                throw new IllegalStateException("no parcel reader of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 23:
                return new ParcelableMetadata[size];
            default:
                throw new IllegalStateException("no parcel reader of kind " + this.kind);
        }
    }

    private static ParcelableMetadata readMetadata(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int major = 0;
        int minor = 0;
        int patch = 0;
        long createdAt = 0L;
        long updatedAt = 0L;
        String label = null;
        String description = null;
        int flags = 0;
        int count = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    major = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    minor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    patch = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    createdAt = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    updatedAt = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableMetadata(major, minor, patch, createdAt, updatedAt, label, description, flags, count);
    }
}
