/*
 * Rebuilds play-services safe-parcel objects from an Android Parcel. The kind fixed at
 * construction picks both the reader used by createFromParcel and the array type returned by
 * newArray. Each reader takes the end position of the object from its header and reads field
 * headers until it reaches that end. It routes each header by field id into a local variable,
 * checks that reading stopped exactly at the end, and then passes the locals to the object's
 * constructor. Nested objects are read through the CREATOR of their own type.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The CREATOR of the self-describing parcels built on AbstractSafeParcelable, one kind per class:
 * 23 reads a ParcelableMetadata (a method-invocation record: field ids 1 to 9 as its writeToParcel
 * writes them); 25 reads an AccountAccessorRequest (play-services' resolve-account response: version,
 * account binder, connection result, two flags at field ids 1 to 5); 22 reads a ConnectionParcel (the
 * sign-in response: version, connection result, an AccountAccessorRequest at field ids 1 to 3). Unknown field ids are skipped; a field that is absent keeps
 * its default (0, null, and -1 for field 9, as the play-services reader does).
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    /**
     * Any value other than 22, 23 or 25 is accepted at construction but makes every later call
     * throw.
     */
    public final byte kind;

    public SafeParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 23:
                return readMetadata(parcel);
            case 25:
                return readAccountAccessorRequest(parcel);
            case 22:
                return readConnectionParcel(parcel);
            default:
                throw new IllegalStateException("no parcel reader of kind " + this.kind);
        }
    }

    /**
     * Must dispatch on the same kinds as createFromParcel, so each kind's arrays hold the type
     * that kind reads.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 23:
                return new ParcelableMetadata[size];
            case 25:
                return new AccountAccessorRequest[size];
            case 22:
                return new ConnectionParcel[size];
            default:
                throw new IllegalStateException("no parcel reader of kind " + this.kind);
        }
    }

    private static ConnectionParcel readConnectionParcel(Parcel parcel) {
        // The returned end is an absolute parcel position. The loop stops there, so fields
        // belonging to whatever follows this object in the parcel are left unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        ConnectionResult payload = null;
        AccountAccessorRequest extra = null;
        // Fields may arrive in any order. When a field id repeats, the last value read wins.
        while (parcel.dataPosition() < end) {
            // The header packs the field id with the field's size, which the read and skip helpers
            // use to know how far to move.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    payload = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    extra = SafeParcelReader.createParcelable(parcel, header, AccountAccessorRequest.CREATOR);
                    break;
                default:
                    // Skipping by the header's size keeps the loop aligned on the next field
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the reads did not stop exactly at end, for example when a field's declared
        // size ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionParcel(code, payload, extra);
    }

    private static AccountAccessorRequest readAccountAccessorRequest(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        IBinder accountBinder = null;
        ConnectionResult scopes = null;
        boolean useDefault = false;
        boolean forceFallback = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    scopes = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    useDefault = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    forceFallback = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountAccessorRequest(version, accountBinder, scopes, useDefault, forceFallback);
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
        // For example, a parcel that writes only fields 1 to 8 yields count -1, while one that
        // writes 0 for field 9 yields 0.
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
                    // A string written as null reads back as null, the same as a missing field.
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
