package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.valtatix.android.CoreProtocol;
import com.valtatix.android.di.CoreStorageModuleKt;
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository;
import com.valtatix.android.internal.common.di.AndroidCommonDITags;
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt;
import com.valtatix.android.internal.common.di.CorePairingModuleKt;
import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer;
import com.valtatix.android.internal.common.json_rpc.domain.link_mode.LinkModeJsonRpcInteractorInterface;
import com.valtatix.android.internal.common.model.ProjectId;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.android.internal.common.signing.cacao.CacaoVerifier;
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface;
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory;
import com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository;
import com.valtatix.android.pairing.handler.PairingControllerInterface;
import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase;
import com.valtatix.android.push.notifications.DecryptMessageUseCaseInterface;
import com.valtatix.foundation.util.Logger;
import com.valtatix.sign.engine.use_case.calls.ApproveSessionAuthenticateUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.ApproveSessionUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.DisconnectSessionUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.EmitEventUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.ExtendSessionUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.FormatAuthenticateMessageUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.GetListOfVerifyContextsUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.GetPairingsUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.GetPendingAuthenticateRequestUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.GetSessionProposalsUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.GetSessionsUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.GetVerifyContextByIdUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.PairUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.PingUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.ProposeSessionUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.RejectSessionAuthenticateUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.RejectSessionUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.RespondSessionRequestUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.SessionAuthenticateUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.SessionRequestUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.SessionUpdateUseCaseInterface;
import com.valtatix.sign.json_rpc.domain.GetPendingRequestsUseCaseByTopicInterface;
import com.valtatix.sign.json_rpc.domain.GetPendingSessionRequestByTopicUseCaseInterface;
import com.squareup.moshi.Moshi;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineContextKt;

import uniffi.gemstone.GemCurrencyRow;
import kotlin.coroutines.CoroutineContext;

/**
 * Several unrelated two-argument callbacks share one class, and the byte chosen at construction
 * picks which branch runs. Most branches are DI definitions that take a scope and parameters, but
 * 12 to 17 are fold, error and no-op callbacks, so each value is bound to one call site.
 * Renumbering any case silently rewires every caller that passes that byte.
 */
public final class DependencyFactory implements Function2 {
    public final byte variant;

    /**
     * The byte is not range-checked. Any value outside 0 to 28 falls into the default branch and
     * builds a JsonRpcStorage.
     */
    public DependencyFactory(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each branch casts p0 and p1 to the types it expects. If a caller passes arguments meant
        // for another variant, the cast throws ClassCastException instead of returning a wrong
        // value.
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return CoreNetworkModuleKt.h((DiScope) p0, (DefinitionParameters) p1);
            case 1:
                return CoreNetworkModuleKt.c((DiScope) p0, (DefinitionParameters) p1);
            case 2:
                return CoreNetworkModuleKt.a((DiScope) p0, (DefinitionParameters) p1);
            case 3:
                return CoreNetworkModuleKt.i((DiScope) p0, (DefinitionParameters) p1);
            case 4:
                return CoreNetworkModuleKt.n((DiScope) p0, (DefinitionParameters) p1);
            case 5:
                return CoreNetworkModuleKt.e((DiScope) p0, (DefinitionParameters) p1);
            case 6:
                return CoreNetworkModuleKt.b((DiScope) p0, (DefinitionParameters) p1);
            case 7:
                return CoreNetworkModuleKt.d((DiScope) p0, (DefinitionParameters) p1);
            case 8:
                return CorePairingModuleKt.c((DiScope) p0, (DefinitionParameters) p1);
            case 9:
                return CoreProtocol.c((DiScope) p0, (DefinitionParameters) p1);
            case 10:
                return CoreStorageModuleKt.c((DiScope) p0, (DefinitionParameters) p1);
            case 11:
                return CoreStorageModuleKt.b((DiScope) p0, (DefinitionParameters) p1);
            case 12:
                // Adds the element to the accumulated context, keeping the interceptor outermost
                final CoroutineContext acc = (CoroutineContext) p0;
                final KeyedEntry element = (KeyedEntry) p1;
                acc.getClass();
                element.getClass();
                // The element's own key is removed first, so adding an element whose key is
                // already present replaces the old entry rather than duplicating it.
                final CoroutineContext minusKey = acc.minusKey(element.getKey());
                final EmptyContext emptyContext = EmptyContext.instance;
                // If nothing remains once that key is removed, the element alone is the whole
                // result and no JoinedContext needs to be allocated.
                if (minusKey == emptyContext) {
                    return element;
                }
                final InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                // With no interceptor present, the element is simply appended after everything
                // else.
                final Interceptor interceptor = (Interceptor) minusKey.get(interceptorKey);
                if (interceptor == null) {
                    return new JoinedContext(minusKey, element);
                }
                // The interceptor is pulled out and re-added last, so it stays the outermost entry
                // and is found first on lookup. For example, folding element E into [A,
                // interceptor I] gives ((A, E), I), not ((A, I), E).
                final CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                // If the interceptor was the only thing left, the result is just (element,
                // interceptor), with no empty inner join.
                if (minusKey2 == emptyContext) {
                    return new JoinedContext(element, interceptor);
                }
                return new JoinedContext(new JoinedContext(minusKey2, element), interceptor);
            case 13:
                return CoroutineContextKt.b((Boolean) p0, (KeyedEntry) p1);
            case 14:
                return CoroutineContextKt.a((CoroutineContext) p0, (KeyedEntry) p1);
            case 15:
                ((Integer) p0).intValue();
                final GemCurrencyRow gemCurrencyRow = (GemCurrencyRow) p1;
                gemCurrencyRow.getClass();
                // The result is the enum constant name of the row's currency, not a display label.
                return gemCurrencyRow.getCurrency().name();
            case 16:
                final PendingUpdate update = (PendingUpdate) p0;
                final Throwable cause = (Throwable) p1;
                update.getClass();
                // A null cause means the scope ended without an error, so a CancellationException
                // is used instead. This guarantees the waiting completion is always failed and
                // never left pending.
                update.completion.completeExceptionally(cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause);
                return unit;
            case 17:
                // This no-op callback returns Unit whatever it is given.
                return unit;
            case 18:
                // This case and 19, 26, 27 and the default all resolve the same two dependencies,
                // but each builds a different class, so the byte alone decides which one the
                // caller gets.
                return new JsonRpcInteractorA((JsonRpcHistory) ((DiScope) p0).get(TypeHelper.typeQualifier.of(JsonRpcHistory.class), null), (JsonRpcSerializer) ((DiScope) p0).get(TypeHelper.typeQualifier.of(JsonRpcSerializer.class), null));
            case 19:
                return new JsonRpcInteractorB((JsonRpcHistory) ((DiScope) p0).get(TypeHelper.typeQualifier.of(JsonRpcHistory.class), null), (JsonRpcSerializer) ((DiScope) p0).get(TypeHelper.typeQualifier.of(JsonRpcSerializer.class), null));
            case 20:
                return new CacaoVerifier((ProjectId) ((DiScope) p0).get(TypeHelper.typeQualifier.of(ProjectId.class), null));
            case 21:
                // The logger is resolved under the named LOGGER qualifier. An unqualified lookup
                // would look for a different binding.
                final DiQualifier loggerQualifier = Qualifiers.named(AndroidCommonDITags.LOGGER);
                return new LoggerDefinition((Logger) ((DiScope) p0).get(TypeHelper.typeQualifier.of(Logger.class), loggerQualifier));
            case 22:
                final DiQualifier moshiQualifier = Qualifiers.named(AndroidCommonDITags.MOSHI);
                // Moshi is resolved under the named MOSHI qualifier, not the unqualified Moshi
                // binding.
                return new MoshiProvider((Moshi) ((DiScope) p0).get(TypeHelper.typeQualifier.of(Moshi.class), moshiQualifier));
            case 23:
                final DiQualifier interactorLoggerQualifier = Qualifiers.named(AndroidCommonDITags.LOGGER);
                // The last argument is the logger resolved under the named LOGGER qualifier. Every
                // other dependency is resolved without a qualifier.
                return new SignInteractor((RelayJsonRpcInteractorInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(RelayJsonRpcInteractorInterface.class), null), (CoroutineScopeHolder) ((DiScope) p0).get(TypeHelper.typeQualifier.of(CoroutineScopeHolder.class), null), (KeyStorage) ((DiScope) p0).get(TypeHelper.typeQualifier.of(KeyStorage.class), null), (PairingStorage) ((DiScope) p0).get(TypeHelper.typeQualifier.of(PairingStorage.class), null), (GetPairingsUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(GetPairingsUseCaseInterface.class), null), (KeyManagementRepository) ((DiScope) p0).get(TypeHelper.typeQualifier.of(KeyManagementRepository.class), null), (Logger) ((DiScope) p0).get(TypeHelper.typeQualifier.of(Logger.class), interactorLoggerQualifier));
            case 24:
                final HttpClientBuilder builder = new HttpClientBuilder();
                final TimeUnit seconds = TimeUnit.SECONDS;
                // The same 30-second value is applied to connect, read and write. Each one goes
                // through checkDuration, so a change to any of them is validated in the same way.
                builder.connectTimeout = DurationChecks.checkDuration("timeout", 30L, seconds);
                builder.readTimeout = DurationChecks.checkDuration("timeout", 30L, seconds);
                builder.writeTimeout = DurationChecks.checkDuration("timeout", 30L, seconds);
                // The built config is returned wrapped in a ValueHolder, not as a bare
                // HttpClientConfig.
                return new ValueHolder(new HttpClientConfig(builder));
            case 25:
                final VerifyContextStorageRepository verifyContextStorage = (VerifyContextStorageRepository) ((DiScope) p0).get(TypeHelper.typeQualifier.of(VerifyContextStorageRepository.class), null);
                final RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(RelayJsonRpcInteractorInterface.class), null);
                final KeyManagementRepository keyManagementRepository = (KeyManagementRepository) ((DiScope) p0).get(TypeHelper.typeQualifier.of(KeyManagementRepository.class), null);
                final KeyStorage keyStorage = (KeyStorage) ((DiScope) p0).get(TypeHelper.typeQualifier.of(KeyStorage.class), null);
                final PairingStorage pairingStorage = (PairingStorage) ((DiScope) p0).get(TypeHelper.typeQualifier.of(PairingStorage.class), null);
                final ProposalCleaner proposalCleaner = (ProposalCleaner) ((DiScope) p0).get(TypeHelper.typeQualifier.of(ProposalCleaner.class), null);
                final SessionAuthenticateUseCaseInterface sessionAuthenticateUseCase = (SessionAuthenticateUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(SessionAuthenticateUseCaseInterface.class), null);
                final CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) ((DiScope) p0).get(TypeHelper.typeQualifier.of(CoroutineScopeHolder.class), null);
                final MetadataStorageRepositoryInterface metadataStorage = (MetadataStorageRepositoryInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(MetadataStorageRepositoryInterface.class), null);
                final ApproveSessionUseCaseInterface approveSessionUseCase = (ApproveSessionUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(ApproveSessionUseCaseInterface.class), null);
                final DisconnectSessionUseCaseInterface disconnectSessionUseCase = (DisconnectSessionUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(DisconnectSessionUseCaseInterface.class), null);
                final EmitEventUseCaseInterface emitEventUseCase = (EmitEventUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(EmitEventUseCaseInterface.class), null);
                final ExtendSessionUseCaseInterface extendSessionUseCase = (ExtendSessionUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(ExtendSessionUseCaseInterface.class), null);
                // The decrypt use case is bound under the DECRYPT_SIGN_MESSAGE name, so it must be
                // resolved with that qualifier.
                final DiQualifier decryptQualifier = Qualifiers.named(AndroidCommonDITags.DECRYPT_SIGN_MESSAGE);
                final DecryptMessageUseCaseInterface decryptMessageUseCase = (DecryptMessageUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(DecryptMessageUseCaseInterface.class), decryptQualifier);
                final GetListOfVerifyContextsUseCaseInterface getListOfVerifyContextsUseCase = (GetListOfVerifyContextsUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(GetListOfVerifyContextsUseCaseInterface.class), null);
                final GetPairingsUseCaseInterface getPairingsUseCase = (GetPairingsUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(GetPairingsUseCaseInterface.class), null);
                final GetPendingRequestsUseCaseByTopicInterface getPendingRequestsUseCase = (GetPendingRequestsUseCaseByTopicInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(GetPendingRequestsUseCaseByTopicInterface.class), null);
                final PairingHandler pairingHandler = (PairingHandler) ((DiScope) p0).get(TypeHelper.typeQualifier.of(PairingHandler.class), null);
                final GetSessionProposalsUseCaseInterface getSessionProposalsUseCase = (GetSessionProposalsUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(GetSessionProposalsUseCaseInterface.class), null);
                final GetSessionsUseCaseInterface getSessionsUseCase = (GetSessionsUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(GetSessionsUseCaseInterface.class), null);
                final SessionPingHandler sessionPingHandler = (SessionPingHandler) ((DiScope) p0).get(TypeHelper.typeQualifier.of(SessionPingHandler.class), null);
                final GetVerifyContextByIdUseCaseInterface getVerifyContextByIdUseCase = (GetVerifyContextByIdUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(GetVerifyContextByIdUseCaseInterface.class), null);
                final AuthenticateHolderA authenticateHolderA = (AuthenticateHolderA) ((DiScope) p0).get(TypeHelper.typeQualifier.of(AuthenticateHolderA.class), null);
                final AuthenticateHolderB authenticateHolderB = (AuthenticateHolderB) ((DiScope) p0).get(TypeHelper.typeQualifier.of(AuthenticateHolderB.class), null);
                final AuthenticateHolderC authenticateHolderC = (AuthenticateHolderC) ((DiScope) p0).get(TypeHelper.typeQualifier.of(AuthenticateHolderC.class), null);
                final GetPendingSessionRequestByTopicUseCaseInterface getPendingSessionRequestUseCase = (GetPendingSessionRequestByTopicUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(GetPendingSessionRequestByTopicUseCaseInterface.class), null);
                final SessionHolderA sessionHolderA = (SessionHolderA) ((DiScope) p0).get(TypeHelper.typeQualifier.of(SessionHolderA.class), null);
                final SessionHolderB sessionHolderB = (SessionHolderB) ((DiScope) p0).get(TypeHelper.typeQualifier.of(SessionHolderB.class), null);
                final SessionHolderC sessionHolderC = (SessionHolderC) ((DiScope) p0).get(TypeHelper.typeQualifier.of(SessionHolderC.class), null);
                final SessionHolderD sessionHolderD = (SessionHolderD) ((DiScope) p0).get(TypeHelper.typeQualifier.of(SessionHolderD.class), null);
                final SessionHolderE sessionHolderE = (SessionHolderE) ((DiScope) p0).get(TypeHelper.typeQualifier.of(SessionHolderE.class), null);
                final PairingHub pairingHub = (PairingHub) ((DiScope) p0).get(TypeHelper.typeQualifier.of(PairingHub.class), null);
                final EventBus eventBus = (EventBus) ((DiScope) p0).get(TypeHelper.typeQualifier.of(EventBus.class), null);
                final SessionHolderH sessionHolderH = (SessionHolderH) ((DiScope) p0).get(TypeHelper.typeQualifier.of(SessionHolderH.class), null);
                final PairingControllerInterface pairingController = (PairingControllerInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(PairingControllerInterface.class), null);
                final PairUseCaseInterface pairUseCase = (PairUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(PairUseCaseInterface.class), null);
                final PingUseCaseInterface pingUseCase = (PingUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(PingUseCaseInterface.class), null);
                final ProposeSessionUseCaseInterface proposeSessionUseCase = (ProposeSessionUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(ProposeSessionUseCaseInterface.class), null);
                final RejectSessionUseCaseInterface rejectSessionUseCase = (RejectSessionUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(RejectSessionUseCaseInterface.class), null);
                final RespondSessionRequestUseCaseInterface respondSessionRequestUseCase = (RespondSessionRequestUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(RespondSessionRequestUseCaseInterface.class), null);
                final SessionRequestUseCaseInterface sessionRequestUseCase = (SessionRequestUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(SessionRequestUseCaseInterface.class), null);
                final SessionUpdateUseCaseInterface sessionUpdateUseCase = (SessionUpdateUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(SessionUpdateUseCaseInterface.class), null);
                final SessionHolderI sessionHolderI = (SessionHolderI) ((DiScope) p0).get(TypeHelper.typeQualifier.of(SessionHolderI.class), null);
                final SessionHolderJ sessionHolderJ = (SessionHolderJ) ((DiScope) p0).get(TypeHelper.typeQualifier.of(SessionHolderJ.class), null);
                final ApproveSessionAuthenticateUseCaseInterface approveSessionAuthenticateUseCase = (ApproveSessionAuthenticateUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(ApproveSessionAuthenticateUseCaseInterface.class), null);
                final RejectSessionAuthenticateUseCaseInterface rejectSessionAuthenticateUseCase = (RejectSessionAuthenticateUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(RejectSessionAuthenticateUseCaseInterface.class), null);
                final FormatAuthenticateMessageUseCaseInterface formatAuthenticateMessageUseCase = (FormatAuthenticateMessageUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(FormatAuthenticateMessageUseCaseInterface.class), null);
                final VerifyContextHandler verifyContextHandler = (VerifyContextHandler) ((DiScope) p0).get(TypeHelper.typeQualifier.of(VerifyContextHandler.class), null);
                final GetPendingAuthenticateRequestUseCaseInterface getPendingAuthenticateRequestUseCase = (GetPendingAuthenticateRequestUseCaseInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(GetPendingAuthenticateRequestUseCaseInterface.class), null);
                // The controller depends on the SignInteractor built in case 23, so that
                // definition must be registered in the same scope.
                final SignInteractor signInteractor = (SignInteractor) ((DiScope) p0).get(TypeHelper.typeQualifier.of(SignInteractor.class), null);
                final InsertTelemetryEventUseCase insertTelemetryEventUseCase = (InsertTelemetryEventUseCase) ((DiScope) p0).get(TypeHelper.typeQualifier.of(InsertTelemetryEventUseCase.class), null);
                final LinkModeJsonRpcInteractorInterface linkModeInteractor = (LinkModeJsonRpcInteractorInterface) ((DiScope) p0).get(TypeHelper.typeQualifier.of(LinkModeJsonRpcInteractorInterface.class), null);
                final DiQualifier controllerLoggerQualifier = Qualifiers.named(AndroidCommonDITags.LOGGER);
                final Logger logger = (Logger) ((DiScope) p0).get(TypeHelper.typeQualifier.of(Logger.class), controllerLoggerQualifier);
                // SignController takes its arguments by position, and several of them share
                // interface types. Their order must match the constructor exactly, and it differs
                // from the order in which they were resolved above.
                return new SignController(relayInteractor, getPendingRequestsUseCase, getPendingSessionRequestUseCase, pairingHandler, getPendingAuthenticateRequestUseCase, verifyContextHandler, keyManagementRepository, keyStorage, pairingStorage, proposalCleaner, coroutineScopeHolder, metadataStorage, pairingController,
                        verifyContextStorage, proposeSessionUseCase, sessionAuthenticateUseCase, pairUseCase, rejectSessionUseCase, approveSessionUseCase, approveSessionAuthenticateUseCase, rejectSessionAuthenticateUseCase, sessionUpdateUseCase, sessionRequestUseCase, respondSessionRequestUseCase, pingUseCase,
                        formatAuthenticateMessageUseCase, emitEventUseCase, extendSessionUseCase, disconnectSessionUseCase, decryptMessageUseCase, getSessionsUseCase, getPairingsUseCase, getSessionProposalsUseCase, getVerifyContextByIdUseCase, getListOfVerifyContextsUseCase, sessionHolderB, sessionHolderI, pairingHub,
                        sessionHolderD, authenticateHolderA, authenticateHolderB, sessionHolderH, authenticateHolderC, sessionPingHandler, sessionHolderA, sessionHolderJ, sessionHolderE, eventBus, sessionHolderC, signInteractor, insertTelemetryEventUseCase, linkModeInteractor, logger);
            case 26:
                return new PairingHandler((JsonRpcHistory) ((DiScope) p0).get(TypeHelper.typeQualifier.of(JsonRpcHistory.class), null), (JsonRpcSerializer) ((DiScope) p0).get(TypeHelper.typeQualifier.of(JsonRpcSerializer.class), null));
            case 27:
                return new JsonRpcInteractorC((JsonRpcHistory) ((DiScope) p0).get(TypeHelper.typeQualifier.of(JsonRpcHistory.class), null), (JsonRpcSerializer) ((DiScope) p0).get(TypeHelper.typeQualifier.of(JsonRpcSerializer.class), null));
            case 28:
                // This handler pairs the history with verify-context storage, not with the
                // serializer used by its neighbouring cases.
                return new VerifyContextHandler((JsonRpcHistory) ((DiScope) p0).get(TypeHelper.typeQualifier.of(JsonRpcHistory.class), null), (VerifyContextStorageRepository) ((DiScope) p0).get(TypeHelper.typeQualifier.of(VerifyContextStorageRepository.class), null));
            default:
                // Every byte value that no case above handles ends up here.
                return new JsonRpcStorage((JsonRpcHistory) ((DiScope) p0).get(TypeHelper.typeQualifier.of(JsonRpcHistory.class), null), (JsonRpcSerializer) ((DiScope) p0).get(TypeHelper.typeQualifier.of(JsonRpcSerializer.class), null));
        }
    }
}
