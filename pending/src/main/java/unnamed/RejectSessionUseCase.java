/*
 * Rejects a session proposal given the proposer's public key and a reason. The work runs in a
 * RejectSessionSuspendLambda inside supervisorScope, so a failing child coroutine there does not
 * cancel the others. The onSuccess and onFailure callbacks are handed to that lambda rather than
 * reported through the return value.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository;
import com.valtatix.foundation.util.Logger;
import com.valtatix.sign.engine.use_case.calls.RejectSessionUseCaseInterface;

import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.Continuation;

public final class RejectSessionUseCase implements RejectSessionUseCaseInterface {
   public final VerifyContextStorageRepository verifyContextStorage;
   public final RelayJsonRpcInteractorInterface relayInteractor;
   public final SessionScope coroutineScope;
   public final Logger logger;

   public RejectSessionUseCase(VerifyContextStorageRepository verifyContextStorage, RelayJsonRpcInteractorInterface relayInteractor, SessionScope coroutineScope, Logger logger) {
      this.verifyContextStorage = verifyContextStorage;
      this.relayInteractor = relayInteractor;
      this.coroutineScope = coroutineScope;
      this.logger = logger;
   }

   @Override
   public final Object reject(String proposerPublicKey, String reason, Function0 onSuccess, Function1 onFailure, Continuation continuation) {
      Object result = SupervisorKt.supervisorScope(new RejectSessionSuspendLambda(this, proposerPublicKey, reason, onSuccess, onFailure, null, (byte) 2), continuation);
      // If the scope suspends, the COROUTINE_SUSPENDED marker is passed back so the caller
      // suspends too. Otherwise the scope's own result is discarded and Unit is returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
