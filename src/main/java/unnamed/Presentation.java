/*
 * Immutable value combining a currency, a hide-balance flag and a locale, with equals, hashCode
 * and toString covering all three.
 */
package unnamed;

import java.util.Locale;

public final class Presentation {
   public final Currency currency;
   public final boolean hideBalance;
   public final Locale locale;

   public Presentation(Currency currency, boolean hideBalance, Locale locale) {
      // currency must be non-null. locale is not checked here, but equals and hashCode call
      // methods on it, so they need it non-null.
      currency.getClass();
      this.currency = currency;
      this.hideBalance = hideBalance;
      this.locale = locale;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Presentation) {
            Presentation presentation = (Presentation)other;
            // currency matches only when both objects hold the same instance, since it is compared
            // with == rather than equals.
            return this.currency == presentation.currency && this.hideBalance == presentation.hideBalance && this.locale.equals(presentation.locale);
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.currency.hashCode();
      hash = HashUtils.combine(hash * 31, 31, this.hideBalance);
      return this.locale.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "Presentation(currency=" + this.currency + ", hideBalance=" + this.hideBalance + ", locale=" + this.locale + ")";
   }
}
