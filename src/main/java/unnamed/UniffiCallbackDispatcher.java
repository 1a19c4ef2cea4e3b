/*
 * Bundles many void-result callbacks into one Function1 class that picks its branch from a fixed
 * index byte. Each instance is tied to one completer and one call id, set at construction. Even
 * indices 0 through 28 treat the argument as Unit and complete the foreign future through
 * ForeignFutureCalls.completeVoid. Odd indices, and any other index value, treat the argument as a
 * Rust call status and report failure through failVoid. Every branch passes the same completer and
 * call id and returns that helper's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import uniffi.gemstone.UniffiForeignFutureCompleteVoid;
import uniffi.gemstone.UniffiRustCallStatus;
import uniffi.gemstone.uniffiCallbackInterfaceGemAddressStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemAssetStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemBalanceStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemBannerStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemConnectionStore;

public final class UniffiCallbackDispatcher implements Function1 {
   /**
    * Chooses the branch in invoke and never changes. For example, index 6 completes the future and
    * index 7 fails it.
    */
   public final byte index;
   public final UniffiForeignFutureCompleteVoid completer;
   /**
    * Passed unchanged with every completion or failure so the completer can match the result to
    * its call.
    */
   public final long callId;

   public UniffiCallbackDispatcher(UniffiForeignFutureCompleteVoid completer, long callId, byte index) {
      this.index = index;
      this.completer = completer;
      this.callId = callId;
   }

   @Override
   public final Object invoke(Object object) {
      switch(index) {
           // Even-index branches cast the argument to Unit, so they must be given Unit or the cast
           // throws ClassCastException.
           case (byte)0 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)2 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)4 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)6 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)8 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)10 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)12 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)14 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)16 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)18 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)20 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)22 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)24 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)26 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           case (byte)28 : return ForeignFutureCalls.completeVoid(this.completer, this.callId, (Unit)object);

           // Odd-index branches cast the argument to UniffiRustCallStatus.ByValue, so they must be
           // given that status type.
           case (byte)1 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           case (byte)3 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           case (byte)5 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           case (byte)7 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           case (byte)9 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           case (byte)11 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           case (byte)13 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           case (byte)15 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           case (byte)17 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           case (byte)19 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           case (byte)21 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           case (byte)23 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           case (byte)25 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           case (byte)27 : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);

           // Any index outside 0 to 28, such as 29 or a negative byte, is handled as a failure and
           // casts the argument to UniffiRustCallStatus.ByValue.
           default : return ForeignFutureCalls.failVoid(this.completer, this.callId, (UniffiRustCallStatus.ByValue)object);
      }
   }
}
