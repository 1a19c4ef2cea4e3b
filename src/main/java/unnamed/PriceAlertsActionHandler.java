/*
 * Handles a row action by calling onPriceAlerts only when the action equals the PriceAlerts
 * instance. Every other action is ignored, and Unit is always returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import uniffi.gemstone.GemRowAction;

public final class PriceAlertsActionHandler implements Function1 {
   public final Function0 onPriceAlerts;

   @Override
   public final Object invoke(Object value) {
      GemRowAction action = (GemRowAction) value;
      if (action.equals(GemRowAction.PriceAlerts.INSTANCE)) {
         this.onPriceAlerts.invoke();
      }
      return Unit.INSTANCE;
   }

   public PriceAlertsActionHandler(Function0 onPriceAlerts) {
      this.onPriceAlerts = onPriceAlerts;
   }
}
