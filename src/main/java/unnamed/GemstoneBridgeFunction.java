/*
 * Adapts one foreign-future step for the uniffi gemstone bindings, chosen by a kind fixed at
 * construction. Odd kinds up to 27 pass a Long to freeBuffer for kinds 1, 9, 11, 13 and 21, and to
 * freeVoid for the rest. Even kinds lift a result. Kinds 2, 10, 12, 14 and 22 use a converter that
 * decodes a RustBuffer.ByValue into price alerts, asset prices, an optional fiat rate, fiat rates
 * or an asset. The other even kinds pass a Unit to liftVoid. invoke returns whatever the called
 * helper returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import uniffi.gemstone.FfiConverterOptionalTypeFiatRate;
import uniffi.gemstone.FfiConverterSequenceTypeAssetPrice;
import uniffi.gemstone.FfiConverterSequenceTypeFiatRate;
import uniffi.gemstone.FfiConverterSequenceTypePriceAlert;
import uniffi.gemstone.FfiConverterTypeAsset;
import uniffi.gemstone.GemPriceAlertService;
import uniffi.gemstone.GemPriceAlertStoreImpl;
import uniffi.gemstone.GemPriceStoreImpl;
import uniffi.gemstone.GemReceiveService;
import uniffi.gemstone.GemRecentActivityService;
import uniffi.gemstone.GemRecentActivityStoreImpl;
import uniffi.gemstone.RustBuffer;

public final class GemstoneBridgeFunction implements Function1 {
   public final byte kind;

   public GemstoneBridgeFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      // Each case casts arg to Long, Unit or RustBuffer.ByValue; passing another type for a given
      // kind throws ClassCastException.
      switch (this.kind) {
         case 0:
            // Kind 0 has no free kind before it. From kind 1 on, each free kind is followed by a
            // lift kind for the same result shape, as 1 with 2 or 3 with 4.
            return ForeignFutureCalls.liftVoid((Unit) arg);
         case 1:
            return ForeignFutureCalls.freeBuffer((Long) arg);
         case 2:
            // Each typed lift uses the singleton INSTANCE of its converter, so no converter object
            // is created per call.
            return FfiConverterSequenceTypePriceAlert.INSTANCE.lift((RustBuffer.ByValue) arg);
         case 3:
            return ForeignFutureCalls.freeVoid((Long) arg);
         case 4:
            return ForeignFutureCalls.liftVoid((Unit) arg);
         case 5:
            return ForeignFutureCalls.freeVoid((Long) arg);
         case 6:
            return ForeignFutureCalls.liftVoid((Unit) arg);
         case 7:
            return ForeignFutureCalls.freeVoid((Long) arg);
         case 8:
            return ForeignFutureCalls.liftVoid((Unit) arg);
         case 9:
            return ForeignFutureCalls.freeBuffer((Long) arg);
         case 10:
            return FfiConverterSequenceTypeAssetPrice.INSTANCE.lift((RustBuffer.ByValue) arg);
         case 11:
            return ForeignFutureCalls.freeBuffer((Long) arg);
         case 12:
            return FfiConverterOptionalTypeFiatRate.INSTANCE.lift((RustBuffer.ByValue) arg);
         case 13:
            return ForeignFutureCalls.freeBuffer((Long) arg);
         case 14:
            return FfiConverterSequenceTypeFiatRate.INSTANCE.lift((RustBuffer.ByValue) arg);
         case 15:
            return ForeignFutureCalls.freeVoid((Long) arg);
         case 16:
            return ForeignFutureCalls.liftVoid((Unit) arg);
         case 17:
            return ForeignFutureCalls.freeVoid((Long) arg);
         case 18:
            return ForeignFutureCalls.liftVoid((Unit) arg);
         case 19:
            return ForeignFutureCalls.freeVoid((Long) arg);
         case 20:
            return ForeignFutureCalls.liftVoid((Unit) arg);
         case 21:
            return ForeignFutureCalls.freeBuffer((Long) arg);
         case 22:
            return FfiConverterTypeAsset.INSTANCE.lift((RustBuffer.ByValue) arg);
         case 23:
            return ForeignFutureCalls.freeVoid((Long) arg);
         case 24:
            return ForeignFutureCalls.liftVoid((Unit) arg);
         case 25:
            return ForeignFutureCalls.freeVoid((Long) arg);
         case 26:
            return ForeignFutureCalls.liftVoid((Unit) arg);
         case 27:
            return ForeignFutureCalls.freeVoid((Long) arg);
         case 28:
            return ForeignFutureCalls.liftVoid((Unit) arg);
         // Kind 29 and every value not listed, including negative bytes, fall through to freeVoid
         // with a Long argument.
         default:
            return ForeignFutureCalls.freeVoid((Long) arg);
      }
   }
}
