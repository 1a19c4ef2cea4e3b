package unnamed;

import uniffi.gemstone.GemRowAction;

public final class PriceAlertsActionHandler implements ValueHandler {
   public final ValueProvider onPriceAlerts;

   @Override
   public final Object invoke(Object value) {
      GemRowAction action = (GemRowAction) value;
      // Row actions other than PriceAlerts are ignored.
      if (action.equals(GemRowAction.PriceAlerts.INSTANCE)) {
         this.onPriceAlerts.invoke();
      }
      return UnitValue.INSTANCE;
   }

   public PriceAlertsActionHandler(ValueProvider onPriceAlerts) {
      this.onPriceAlerts = onPriceAlerts;
   }
}
