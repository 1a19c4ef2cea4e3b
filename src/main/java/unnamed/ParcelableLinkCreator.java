package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of ParcelableLink (kind 0): reads the parcelable with the link's class
 * loader, then the enabled flag written as the int 1 or 0.
 */
public final class ParcelableLinkCreator implements Parcelable.Creator<ParcelableLink> {
    public final byte kind;

    public ParcelableLinkCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ParcelableLink createFromParcel(Parcel parcel) {
        Parcelable parcelable = parcel.readParcelable(ParcelableLink.class.getClassLoader());
        return new ParcelableLinkData(parcelable, parcel.readInt() != 0);
    }

    @Override
    public final ParcelableLink[] newArray(int size) {
        return new ParcelableLink[size];
    }
}
