/*
 * Routes one verification outcome to ResolveAttestationIdUseCase together with the captured use
 * case, request and callback, and returns whatever that handler returns. Kinds 0 and 2 treat the
 * argument as a VerifyResult and call onVerified. Kind 1 and every other value treat it as a
 * Throwable and call onVerifyFailed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.valtatix.android.internal.common.model.WCRequest;
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase;
import com.valtatix.android.verify.domain.VerifyResult;

public final class AttestationResultHandler implements Function1 {
   public final byte kind;
   public final ResolveAttestationIdUseCase useCase;
   public final WCRequest request;
   public final Function1 callback;

   public AttestationResultHandler(ResolveAttestationIdUseCase useCase, WCRequest request, Function1 callback, byte kind) {
      this.kind = kind;
      this.useCase = useCase;
      this.request = request;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object result) {
      byte kind = this.kind;
      Function1 callback = this.callback;
      WCRequest request = this.request;
      ResolveAttestationIdUseCase useCase = this.useCase;
      // An argument of the wrong type for the chosen kind fails the cast with ClassCastException.
      switch (kind) {
         case 0:
            return ResolveAttestationIdUseCase.onVerified(useCase, request, callback, (VerifyResult) result);
         case 1:
            return ResolveAttestationIdUseCase.onVerifyFailed(useCase, request, callback, (Throwable) result);
         case 2:
            return ResolveAttestationIdUseCase.onVerified(useCase, request, callback, (VerifyResult) result);
         default:
            return ResolveAttestationIdUseCase.onVerifyFailed(useCase, request, callback, (Throwable) result);
      }
   }
}
