package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import uniffi.gemstone.GemPriceAlertService;
import uniffi.gemstone.GemPriceAlertStoreImpl;
import uniffi.gemstone.GemPriceStoreImpl;
import uniffi.gemstone.GemReceiveService;
import uniffi.gemstone.GemRecentActivityService;
import uniffi.gemstone.GemRecentActivityStoreImpl;
import uniffi.gemstone.RustBuffer;

/**
 * Maps a kind number to one static bridge call on a gemstone service or store class; the argument
 * is cast to the type that call takes.
 */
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
            return GemPriceAlertService.H((Unit) arg);
         case 1:
            return GemPriceAlertStoreImpl.t((Long) arg);
         case 2:
            return GemPriceAlertStoreImpl.D((RustBuffer.ByValue) arg);
         case 3:
            return GemPriceAlertStoreImpl.H((Long) arg);
         case 4:
            return GemPriceAlertStoreImpl.y((Unit) arg);
         case 5:
            return GemPriceStoreImpl.H0((Long) arg);
         case 6:
            return GemPriceStoreImpl.p((Unit) arg);
         case 7:
            return GemPriceStoreImpl.k0((Long) arg);
         case 8:
            return GemPriceStoreImpl.O0((Unit) arg);
         case 9:
            return GemPriceStoreImpl.K((Long) arg);
         case 10:
            return GemPriceStoreImpl.G0((RustBuffer.ByValue) arg);
         case 11:
            return GemPriceStoreImpl.C((Long) arg);
         case 12:
            return GemPriceStoreImpl.M0((RustBuffer.ByValue) arg);
         case 13:
            return GemPriceStoreImpl.L((Long) arg);
         case 14:
            return GemPriceStoreImpl.F0((RustBuffer.ByValue) arg);
         case 15:
            return GemPriceStoreImpl.L0((Long) arg);
         case 16:
            return GemPriceStoreImpl.E0((Unit) arg);
         case 17:
            return GemPriceStoreImpl.m0((Long) arg);
         case 18:
            return GemPriceStoreImpl.t((Unit) arg);
         case 19:
            return GemReceiveService.t((Long) arg);
         case 20:
            return GemReceiveService.D((Unit) arg);
         case 21:
            return GemReceiveService.C((Long) arg);
         case 22:
            return GemReceiveService.y((RustBuffer.ByValue) arg);
         case 23:
            return GemReceiveService.p((Long) arg);
         case 24:
            return GemReceiveService.H((Unit) arg);
         case 25:
            return GemRecentActivityService.C((Long) arg);
         case 26:
            return GemRecentActivityService.K((Unit) arg);
         case 27:
            return GemRecentActivityService.D((Long) arg);
         case 28:
            return GemRecentActivityService.t((Unit) arg);
         // Every kind above 28, including values added by mistake, falls through to this call.
         default:
            return GemRecentActivityStoreImpl.D((Long) arg);
      }
   }
}
