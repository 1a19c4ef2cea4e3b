/*
 * Price alert event carrying a message. Two events are equal when they are the same object or
 * their messages are equal, and hashCode comes from the message.
 */
package unnamed;

public final class SetPriceAlertComplete implements PriceAlertEvent {
   public final String message;

   public SetPriceAlertComplete(String message) {
      this.message = message;
   }

   @Override
   public final String toString() {
      return "SetPriceAlertComplete(message=" + this.message + ')';
   }

   @Override
   public final int hashCode() {
      // The message must not be null, because hashCode and equals both call methods on it.
      return this.message.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SetPriceAlertComplete) {
            SetPriceAlertComplete alert = (SetPriceAlertComplete) other;
            if (this.message.equals(alert.message)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
