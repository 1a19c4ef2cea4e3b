/*
 * Saves one selection flag on top of a parent view's saved state. writeToParcel writes the parent
 * state, then the flag as 1 or 0, and the Parcel constructor reads both back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedSelectionState extends AbsSavedState {
    public static final Parcelable.Creator<SavedSelectionState> CREATOR = new SavedSelectionCreator((byte) 1);
    public boolean selected;

    public SavedSelectionState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        classLoader = classLoader == null ? SavedSelectionState.class.getClassLoader() : classLoader;
        // Only 1 reads as selected; any other int reads as false.
        this.selected = parcel.readInt() == 1;
    }

    @Override // unnamed.SavedStateBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.selected ? 1 : 0);
    }

    /**
     * A newly built state starts with selected false.
     */
    public SavedSelectionState(Parcelable superState) {
        super(superState);
    }
}
