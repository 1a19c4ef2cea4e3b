/*
 * Parcelable base whose writing assumes the object is a ParcelableLinkData; its CREATOR must read
 * the fields back in the written order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableLink implements Parcelable {
    public static final Parcelable.Creator<ParcelableLink> CREATOR = new ParcelableLinkCreator((byte) 0);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Any other subclass makes this cast throw.
        ParcelableLinkData parcelableLinkData = (ParcelableLinkData) this;
        // The nested parcelable goes first, then enabled as the int 1 or 0.
        parcel.writeParcelable(parcelableLinkData.parcelable, 0);
        parcel.writeInt(parcelableLinkData.enabled ? 1 : 0);
    }
}
