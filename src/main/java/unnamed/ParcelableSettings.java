/*
 * Settings value holding a priority, two flags and two counts, written to a Parcel in the
 * SafeParcelable layout and rebuilt through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableSettings extends AbstractSafeParcelable {
   public final int priority;
   public final boolean isVisible;
   public final boolean canDismiss;
   public final int profilePrompt;
   public final int maxRetries;
   public static final Parcelable.Creator<ParcelableSettings> CREATOR = new SettingsCreator((byte)28);

   public ParcelableSettings(int priority, boolean isVisible, boolean canDismiss, int profilePrompt, int maxRetries) {
      this.priority = priority;
      this.isVisible = isVisible;
      this.canDismiss = canDismiss;
      this.profilePrompt = profilePrompt;
      this.maxRetries = maxRetries;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      int headerStart = BitUtils.beginObjectHeader(dest, 20293);
      // Each field is preceded by a header with its id (1 to 5) and a size of 4 bytes; changing an
      // id, a size or the order changes the parcel layout.
      BitUtils.writeHeader(dest, 1, 4);
      dest.writeInt(this.priority);
      BitUtils.writeHeader(dest, 2, 4);
      // Booleans are written as ints, 1 for true and 0 for false.
      dest.writeInt(this.isVisible ? 1 : 0);
      BitUtils.writeHeader(dest, 3, 4);
      dest.writeInt(this.canDismiss ? 1 : 0);
      BitUtils.writeHeader(dest, 4, 4);
      dest.writeInt(this.profilePrompt);
      BitUtils.writeHeader(dest, 5, 4);
      dest.writeInt(this.maxRetries);
      // The headerStart value from the opening call closes the object once all five fields are
      // written.
      BitUtils.finishObjectHeader(dest, headerStart);
   }
}
