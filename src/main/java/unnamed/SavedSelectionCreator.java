package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator of a view's saved state; the kind names which state class it reads
 * (kind 1: SavedSelectionState, the selected flag after the base state). A parcel read without a
 * class loader uses the state class's own loader.
 */
public final class SavedSelectionCreator implements Parcelable.ClassLoaderCreator<SavedSelectionState> {
    public final byte kind;

    public SavedSelectionCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public SavedSelectionState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (this.kind != 1) {
            throw new IllegalStateException("no saved state of kind " + this.kind);
        }
        return new SavedSelectionState(parcel, classLoader);
    }

    @Override
    public SavedSelectionState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public SavedSelectionState[] newArray(int size) {
        return new SavedSelectionState[size];
    }
}
