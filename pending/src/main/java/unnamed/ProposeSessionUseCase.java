/*
 * Checks session proposal inputs and starts a proposal. validateNamespaces runs a fixed series of
 * checks on the optional namespaces and then one check on the session properties; the first
 * failure logs an error and throws uu4. proposeSession hands every argument, along with this
 * object, to a dh7 block run under supervisorScope. The constructor sets all five fields once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository;
import com.valtatix.android.internal.common.model.AppMetaData;
import com.valtatix.android.internal.common.model.Pairing;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.foundation.util.Logger;
import com.valtatix.sign.engine.use_case.calls.ProposeSessionUseCaseInterface;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.Continuation;

public final class ProposeSessionUseCase implements ProposeSessionUseCaseInterface {
    public final RelayJsonRpcInteractorInterface relayJsonRpcInteractor;
    public final KeyManagementRepository keyManagementRepository;
    public final bh7 sessionProposalSender;
    public final AppMetaData appMetaData;
    public final Logger logger;

    public ProposeSessionUseCase(RelayJsonRpcInteractorInterface relayInterface, KeyManagementRepository keyManagementRepository, bh7 sessionProposalSender, AppMetaData appMetaData, Logger logger) {
        this.relayJsonRpcInteractor = relayInterface;
        this.keyManagementRepository = keyManagementRepository;
        this.sessionProposalSender = sessionProposalSender;
        this.appMetaData = appMetaData;
        this.logger = logger;
    }

    /**
     * When optionalNamespaces is null, all five namespace checks are skipped. Otherwise they run
     * in the order written, and the first failing check logs and throws with the message beside
     * it, so later checks never run.
     */
    public final void validateNamespaces(LinkedHashMap optionalNamespaces, Map sessionProperties) throws uu4 {
        Logger logger = this.logger;
        if (optionalNamespaces != null) {
            LinkedHashMap namespaces = z73.i(optionalNamespaces);
            if (!h49.k(namespaces)) {
                logger.error("Failed to send a session proposal - optional namespaces error: " + aja.X);
                // This first check logs aja.X, while each later check logs a zia built from its
                // own message.
                throw new uu4("Invalid namespace id format", (byte) 1);
            }
            if (!h49.h(namespaces)) {
                zia nullChainsError = new zia("Chains must not be null", (byte) 7);
                logger.error("Failed to send a session proposal - optional namespaces error: " + nullChainsError);
                throw new uu4("Chains must not be null", (byte) 1);
            }
            if (!h49.j(namespaces)) {
                zia emptyChainsError = new zia("Chains must not be empty", (byte) 7);
                logger.error("Failed to send a session proposal - optional namespaces error: " + emptyChainsError);
                throw new uu4("Chains must not be empty", (byte) 1);
            }
            if (!h49.g(namespaces)) {
                zia caipError = new zia("Chains must be CAIP-2 compliant", (byte) 7);
                logger.error("Failed to send a session proposal - optional namespaces error: " + caipError);
                throw new uu4("Chains must be CAIP-2 compliant", (byte) 1);
            }
            if (!h49.i(namespaces)) {
                zia mismatchError = new zia("Chains must be defined in matching namespace", (byte) 7);
                logger.error("Failed to send a session proposal - optional namespaces error: " + mismatchError);
                throw new uu4("Chains must be defined in matching namespace", (byte) 1);
            }
        }
        // Only an empty, non-null map fails. For example, an empty map logs via.X and throws uu4
        // built with byte 2, whereas namespace failures use byte 1; a null map or a map with
        // entries returns normally.
        if (sessionProperties == null || !sessionProperties.isEmpty()) {
            return;
        }
        logger.error("Failed to send a session proposal - session properties error: " + via.X);
        throw new uu4((byte) 2);
    }

    @Override
    public final Object proposeSession(Map namespaces, Map optionalNamespaces, Map properties, Map scopedProperties, Pairing pairing, List list, Function0 onSuccess, Function1 onError, Continuation continuation) {
        // When supervisorScope suspends it returns COROUTINE_SUSPENDED, which is passed up so the
        // caller suspends too; any other result is dropped and Unit is returned.
        Object result = SupervisorKt.supervisorScope(new dh7(pairing, namespaces, optionalNamespaces, this, properties, list, scopedProperties, onSuccess, onError, null), continuation);
        return result == ta2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
