/*
 * Immutable value type for one day of support chat, holding an id, a date, a day label and a list
 * of groups. toString, hashCode and equals all use these four fields.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import uniffi.gemstone.GemDayLabel;

public final class SupportChatDay {
   public final String id;
   public final LocalDate date;
   public final GemDayLabel label;
   public final List groups;

   public SupportChatDay(String id, LocalDate date, GemDayLabel label, List groups) {
      this.id = id;
      this.date = date;
      this.label = label;
      this.groups = groups;
   }

   public String toString() {
      String id = this.id;
      LocalDate date = this.date;
      GemDayLabel label = this.label;
      List groups = this.groups;
      StringBuilder builder = new StringBuilder("SupportChatDay(id=");
      builder.append(id);
      builder.append(", date=");
      builder.append(date);
      builder.append(", label=");
      builder.append(label);
      builder.append(", groups=");
      builder.append(groups);
      builder.append(")");
      return builder.toString();
   }

   public int hashCode() {
      // Combines the four field hashes with multiplier 31. A null id, date, label or groups throws
      // NullPointerException here.
      return (((this.id.hashCode() * 31 + this.date.hashCode()) * 31 + this.label.hashCode()) * 31) + this.groups.hashCode();
   }

   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof SupportChatDay) {
            SupportChatDay other = (SupportChatDay) obj;
            // The label is compared by reference, while the groups are compared through
            // Objects2.areEqual. A null id or date on this instance throws here.
            if (this.id.equals(other.id) && this.date.equals(other.date) && this.label == other.label && Objects2.areEqual(this.groups, other.groups)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
