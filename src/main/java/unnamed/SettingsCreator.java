/*
 * Rebuilds a ParcelableSettings from a safe-parcel. The object header gives the end position, then
 * field headers are read in a loop up to that end, each known id filling one local, and the five
 * locals go to the constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The CREATOR of ParcelableSettings (kind 28): reads back field ids 1 to 5 as its writeToParcel
 * writes them (booleans as ints); unknown ids are skipped and absent fields stay 0 / false.
 */
public final class SettingsCreator implements Parcelable.Creator {
    public final byte kind;

    public SettingsCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any other kind throws before anything is read from the parcel.
        if (this.kind != 28) {
            throw new IllegalStateException("no parcel reader of kind " + this.kind);
        }
        // The returned end is an absolute data position, so the loop stops at this object's end
        // and leaves any later parcel data unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int priority = 0;
        boolean isVisible = false;
        boolean canDismiss = false;
        int profilePrompt = 0;
        int maxRetries = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    isVisible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    canDismiss = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    profilePrompt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    maxRetries = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This throws if reading ran past the object's end, for example when a field header gave a
        // wrong size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableSettings(priority, isVisible, canDismiss, profilePrompt, maxRetries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableSettings[size];
    }
}
