package unnamed;

import android.os.Parcelable;

/**
 * The one kind of ParcelableLink: a wrapped parcelable and whether the link is enabled. Written by
 * ParcelableLink.writeToParcel (the parcelable, then the flag as an int) and read back by
 * ParcelableLinkCreator in the same order.
 */
public final class ParcelableLinkData extends ParcelableLink {
    public final Parcelable parcelable;
    public final boolean enabled;

    public ParcelableLinkData(Parcelable parcelable, boolean enabled) {
        this.parcelable = parcelable;
        this.enabled = enabled;
    }
}
