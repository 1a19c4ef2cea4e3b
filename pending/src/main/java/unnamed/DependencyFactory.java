/*
 * Supplies many small two-argument callbacks through one class. The byte chosen at construction
 * decides which branch invoke runs, so one type can serve as each Function2 the program needs.
 * Most branches take a Koin Scope and ParametersHolder. They either forward both to module-level
 * functions, or resolve dependencies from the scope by class and optional named qualifier and pass
 * them to a constructor. The other branches combine coroutine context elements, fail a pending
 * update's completion, turn a currency row into a name, or build HTTP timeout settings. Calls
 * share no state: each result depends only on the variant and the two arguments.
 */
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

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Implements the raw Kotlin Function2 interface, so both arguments and the result are plain
 * Object. Callers must pass exactly the argument types the chosen variant casts to; any other type
 * fails with a ClassCastException at the cast.
 */
public final class DependencyFactory implements Function2 {
    /**
     * Branch selector read on every invoke. Values 0 through 28 each have their own case, and
     * every other byte value, negatives included, falls through to the default branch.
     */
    public final byte variant;

    /**
     * Stores the selector without checking it. An out-of-range byte is accepted here and only
     * shows its effect when invoke reaches the default branch.
     */
    public DependencyFactory(byte b) {
        this.variant = b;
    }

    /**
     * What p0 and p1 mean depends entirely on the variant: a scope and parameters, a context and
     * an element, an index and a row, or an update and a cause.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.variant;
        // Shared result for the branches that run only for a side effect or do nothing, cases 16
        // and 17.
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // Cases 0 through 11 forward the scope and parameters unchanged to module-level
                // functions, and whatever those return becomes the result of invoke.
                return CoreNetworkModuleKt.h((Scope) p0, (ParametersHolder) p1);
            case 1:
                return CoreNetworkModuleKt.c((Scope) p0, (ParametersHolder) p1);
            case 2:
                return CoreNetworkModuleKt.a((Scope) p0, (ParametersHolder) p1);
            case 3:
                return CoreNetworkModuleKt.i((Scope) p0, (ParametersHolder) p1);
            case 4:
                return CoreNetworkModuleKt.n((Scope) p0, (ParametersHolder) p1);
            case 5:
                return CoreNetworkModuleKt.e((Scope) p0, (ParametersHolder) p1);
            case 6:
                return CoreNetworkModuleKt.b((Scope) p0, (ParametersHolder) p1);
            case 7:
                return CoreNetworkModuleKt.d((Scope) p0, (ParametersHolder) p1);
            case 8:
                return CorePairingModuleKt.c((Scope) p0, (ParametersHolder) p1);
            case 9:
                return CoreProtocol.c((Scope) p0, (ParametersHolder) p1);
            case 10:
                return CoreStorageModuleKt.c((Scope) p0, (ParametersHolder) p1);
            case 11:
                return CoreStorageModuleKt.b((Scope) p0, (ParametersHolder) p1);
            case 12:
                // Adds the element to the accumulated context, keeping the interceptor outermost
                final CoroutineContext acc = (CoroutineContext) p0;
                // Acts as the combining step of a fold: p0 is the context built so far and p1 is
                // the next element to add to it.
                final KeyedEntry element = (KeyedEntry) p1;
                // The two getClass calls throw NullPointerException on a null argument before any
                // context work starts.
                acc.getClass();
                element.getClass();
                // Removing the element's key first means an element already present under that key
                // is replaced, not kept alongside the new one.
                final CoroutineContext minusKey = acc.minusKey(element.getKey());
                final EmptyContext emptyContext = EmptyContext.instance;
                // When nothing else is left, the element alone is the whole context, so no joined
                // node is created.
                if (minusKey == emptyContext) {
                    return element;
                }
                final InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                // Looks for an interceptor among the remaining elements so that, when one exists,
                // it can be placed last and stay on the outside of the result.
                final Interceptor interceptor = (Interceptor) minusKey.get(interceptorKey);
                if (interceptor == null) {
                    // With no interceptor, the element is simply appended after the remaining
                    // context.
                    return new JoinedContext(minusKey, element);
                }
                final CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                if (minusKey2 == emptyContext) {
                    // Only the interceptor remained besides the element, so the result is the
                    // element followed by the interceptor.
                    return new JoinedContext(element, interceptor);
                }
                return new JoinedContext(new JoinedContext(minusKey2, element), interceptor);
            case 13:
                // Cases 13 and 14 delegate to CoroutineContextKt, taking a Boolean or a context as
                // the first argument and an element as the second.
                return CoroutineContextKt.b((Boolean) p0, (KeyedEntry) p1);
            case 14:
                return CoroutineContextKt.a((CoroutineContext) p0, (KeyedEntry) p1);
            case 15:
                ((Integer) p0).intValue();
                final GemCurrencyRow gemCurrencyRow = (GemCurrencyRow) p1;
                gemCurrencyRow.getClass();
                // The result is a String: the name of the row's currency. A null row fails on the
                // getClass call just above.
                return gemCurrencyRow.getCurrency().name();
            case 16:
                final PendingUpdate update = (PendingUpdate) p0;
                final Throwable cause = (Throwable) p1;
                update.getClass();
                // Fails the update's completion with the given cause. When the cause is null, a
                // CancellationException with a fixed message is used instead, so waiters never
                // receive a null exception.
                update.completion.completeExceptionally(cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause);
                return unit;
            case 17:
                // Ignores both arguments and returns Unit with no side effect.
                return unit;
            case 18:
                // From here on p0 is a Koin Scope and p1 is ignored. Each get resolves the
                // definition registered for the class that TypeHelper.typeQualifier builds, with
                // no qualifier and no parameters unless one is shown. Koin raises an error when no
                // matching definition exists.
                return new JsonRpcInteractorA((JsonRpcHistory) ((Scope) p0).get(TypeHelper.typeQualifier.of(JsonRpcHistory.class), null, null), (JsonRpcSerializer) ((Scope) p0).get(TypeHelper.typeQualifier.of(JsonRpcSerializer.class), null, null));
            case 19:
                // Takes the same history and serializer pair as case 18 and hands it to a
                // different interactor type.
                return new JsonRpcInteractorB((JsonRpcHistory) ((Scope) p0).get(TypeHelper.typeQualifier.of(JsonRpcHistory.class), null, null), (JsonRpcSerializer) ((Scope) p0).get(TypeHelper.typeQualifier.of(JsonRpcSerializer.class), null, null));
            case 20:
                // The only dependency is the ProjectId resolved from the scope.
                return new CacaoVerifier((ProjectId) ((Scope) p0).get(TypeHelper.typeQualifier.of(ProjectId.class), null, null));
            case 21:
                // The Logger is looked up under the named LOGGER tag, so only a Logger definition
                // registered with that name matches.
                final Qualifier loggerQualifier = QualifierKt.named(AndroidCommonDITags.LOGGER);
                return new LoggerDefinition((Logger) ((Scope) p0).get(TypeHelper.typeQualifier.of(Logger.class), loggerQualifier, null));
            case 22:
                final Qualifier moshiQualifier = QualifierKt.named(AndroidCommonDITags.MOSHI);
                // The Moshi instance is likewise looked up under the MOSHI tag, not by type alone.
                return new MoshiProvider((Moshi) ((Scope) p0).get(TypeHelper.typeQualifier.of(Moshi.class), moshiQualifier, null));
            case 23:
                final Qualifier interactorLoggerQualifier = QualifierKt.named(AndroidCommonDITags.LOGGER);
                // Resolves seven collaborators in constructor order. Only the Logger lookup uses a
                // qualifier.
                return new SignInteractor((RelayJsonRpcInteractorInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(RelayJsonRpcInteractorInterface.class), null, null), (CoroutineScopeHolder) ((Scope) p0).get(TypeHelper.typeQualifier.of(CoroutineScopeHolder.class), null, null), (KeyStorage) ((Scope) p0).get(TypeHelper.typeQualifier.of(KeyStorage.class), null, null), (PairingStorage) ((Scope) p0).get(TypeHelper.typeQualifier.of(PairingStorage.class), null, null), (GetPairingsUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(GetPairingsUseCaseInterface.class), null, null), (KeyManagementRepository) ((Scope) p0).get(TypeHelper.typeQualifier.of(KeyManagementRepository.class), null, null), (Logger) ((Scope) p0).get(TypeHelper.typeQualifier.of(Logger.class), interactorLoggerQualifier, null));
            case 24:
                // Builds HTTP client settings instead of resolving anything, and ignores both
                // arguments.
                final HttpClientBuilder builder = new HttpClientBuilder();
                final TimeUnit seconds = TimeUnit.SECONDS;
                // Connect, read and write timeouts are each set to 30 seconds after passing
                // through DurationChecks.checkDuration with the label timeout. The three values
                // are assigned separately, so each must be changed on its own line.
                builder.connectTimeout = DurationChecks.checkDuration("timeout", 30L, seconds);
                builder.readTimeout = DurationChecks.checkDuration("timeout", 30L, seconds);
                builder.writeTimeout = DurationChecks.checkDuration("timeout", 30L, seconds);
                // The configuration is built from the finished builder and wrapped in ValueHolder.
                // The builder is local and is not used again.
                return new ValueHolder(new HttpClientConfig(builder));
            case 25:
                // Resolves every collaborator of SignController into a local before constructing
                // it. The lookup order here does not follow the constructor's parameter order, so
                // the local names, not their positions, tie each value to its argument.
                final VerifyContextStorageRepository verifyContextStorage = (VerifyContextStorageRepository) ((Scope) p0).get(TypeHelper.typeQualifier.of(VerifyContextStorageRepository.class), null, null);
                final RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(RelayJsonRpcInteractorInterface.class), null, null);
                final KeyManagementRepository keyManagementRepository = (KeyManagementRepository) ((Scope) p0).get(TypeHelper.typeQualifier.of(KeyManagementRepository.class), null, null);
                final KeyStorage keyStorage = (KeyStorage) ((Scope) p0).get(TypeHelper.typeQualifier.of(KeyStorage.class), null, null);
                final PairingStorage pairingStorage = (PairingStorage) ((Scope) p0).get(TypeHelper.typeQualifier.of(PairingStorage.class), null, null);
                final ProposalCleaner proposalCleaner = (ProposalCleaner) ((Scope) p0).get(TypeHelper.typeQualifier.of(ProposalCleaner.class), null, null);
                final SessionAuthenticateUseCaseInterface sessionAuthenticateUseCase = (SessionAuthenticateUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(SessionAuthenticateUseCaseInterface.class), null, null);
                final CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) ((Scope) p0).get(TypeHelper.typeQualifier.of(CoroutineScopeHolder.class), null, null);
                final MetadataStorageRepositoryInterface metadataStorage = (MetadataStorageRepositoryInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(MetadataStorageRepositoryInterface.class), null, null);
                final ApproveSessionUseCaseInterface approveSessionUseCase = (ApproveSessionUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(ApproveSessionUseCaseInterface.class), null, null);
                final DisconnectSessionUseCaseInterface disconnectSessionUseCase = (DisconnectSessionUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(DisconnectSessionUseCaseInterface.class), null, null);
                final EmitEventUseCaseInterface emitEventUseCase = (EmitEventUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(EmitEventUseCaseInterface.class), null, null);
                final ExtendSessionUseCaseInterface extendSessionUseCase = (ExtendSessionUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(ExtendSessionUseCaseInterface.class), null, null);
                // The decrypt use case is looked up under the DECRYPT_SIGN_MESSAGE tag, so only
                // the definition registered under that name is used.
                final Qualifier decryptQualifier = QualifierKt.named(AndroidCommonDITags.DECRYPT_SIGN_MESSAGE);
                final DecryptMessageUseCaseInterface decryptMessageUseCase = (DecryptMessageUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(DecryptMessageUseCaseInterface.class), decryptQualifier, null);
                final GetListOfVerifyContextsUseCaseInterface getListOfVerifyContextsUseCase = (GetListOfVerifyContextsUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(GetListOfVerifyContextsUseCaseInterface.class), null, null);
                final GetPairingsUseCaseInterface getPairingsUseCase = (GetPairingsUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(GetPairingsUseCaseInterface.class), null, null);
                final GetPendingRequestsUseCaseByTopicInterface getPendingRequestsUseCase = (GetPendingRequestsUseCaseByTopicInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(GetPendingRequestsUseCaseByTopicInterface.class), null, null);
                final PairingHandler pairingHandler = (PairingHandler) ((Scope) p0).get(TypeHelper.typeQualifier.of(PairingHandler.class), null, null);
                final GetSessionProposalsUseCaseInterface getSessionProposalsUseCase = (GetSessionProposalsUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(GetSessionProposalsUseCaseInterface.class), null, null);
                final GetSessionsUseCaseInterface getSessionsUseCase = (GetSessionsUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(GetSessionsUseCaseInterface.class), null, null);
                final SessionPingHandler sessionPingHandler = (SessionPingHandler) ((Scope) p0).get(TypeHelper.typeQualifier.of(SessionPingHandler.class), null, null);
                final GetVerifyContextByIdUseCaseInterface getVerifyContextByIdUseCase = (GetVerifyContextByIdUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(GetVerifyContextByIdUseCaseInterface.class), null, null);
                final AuthenticateHolderA authenticateHolderA = (AuthenticateHolderA) ((Scope) p0).get(TypeHelper.typeQualifier.of(AuthenticateHolderA.class), null, null);
                final AuthenticateHolderB authenticateHolderB = (AuthenticateHolderB) ((Scope) p0).get(TypeHelper.typeQualifier.of(AuthenticateHolderB.class), null, null);
                final AuthenticateHolderC authenticateHolderC = (AuthenticateHolderC) ((Scope) p0).get(TypeHelper.typeQualifier.of(AuthenticateHolderC.class), null, null);
                final GetPendingSessionRequestByTopicUseCaseInterface getPendingSessionRequestUseCase = (GetPendingSessionRequestByTopicUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(GetPendingSessionRequestByTopicUseCaseInterface.class), null, null);
                final SessionHolderA sessionHolderA = (SessionHolderA) ((Scope) p0).get(TypeHelper.typeQualifier.of(SessionHolderA.class), null, null);
                final SessionHolderB sessionHolderB = (SessionHolderB) ((Scope) p0).get(TypeHelper.typeQualifier.of(SessionHolderB.class), null, null);
                final SessionHolderC sessionHolderC = (SessionHolderC) ((Scope) p0).get(TypeHelper.typeQualifier.of(SessionHolderC.class), null, null);
                final SessionHolderD sessionHolderD = (SessionHolderD) ((Scope) p0).get(TypeHelper.typeQualifier.of(SessionHolderD.class), null, null);
                final SessionHolderE sessionHolderE = (SessionHolderE) ((Scope) p0).get(TypeHelper.typeQualifier.of(SessionHolderE.class), null, null);
                final PairingHub pairingHub = (PairingHub) ((Scope) p0).get(TypeHelper.typeQualifier.of(PairingHub.class), null, null);
                final EventBus eventBus = (EventBus) ((Scope) p0).get(TypeHelper.typeQualifier.of(EventBus.class), null, null);
                final SessionHolderH sessionHolderH = (SessionHolderH) ((Scope) p0).get(TypeHelper.typeQualifier.of(SessionHolderH.class), null, null);
                final PairingControllerInterface pairingController = (PairingControllerInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(PairingControllerInterface.class), null, null);
                final PairUseCaseInterface pairUseCase = (PairUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(PairUseCaseInterface.class), null, null);
                final PingUseCaseInterface pingUseCase = (PingUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(PingUseCaseInterface.class), null, null);
                final ProposeSessionUseCaseInterface proposeSessionUseCase = (ProposeSessionUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(ProposeSessionUseCaseInterface.class), null, null);
                final RejectSessionUseCaseInterface rejectSessionUseCase = (RejectSessionUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(RejectSessionUseCaseInterface.class), null, null);
                final RespondSessionRequestUseCaseInterface respondSessionRequestUseCase = (RespondSessionRequestUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(RespondSessionRequestUseCaseInterface.class), null, null);
                final SessionRequestUseCaseInterface sessionRequestUseCase = (SessionRequestUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(SessionRequestUseCaseInterface.class), null, null);
                final SessionUpdateUseCaseInterface sessionUpdateUseCase = (SessionUpdateUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(SessionUpdateUseCaseInterface.class), null, null);
                final SessionHolderI sessionHolderI = (SessionHolderI) ((Scope) p0).get(TypeHelper.typeQualifier.of(SessionHolderI.class), null, null);
                final SessionHolderJ sessionHolderJ = (SessionHolderJ) ((Scope) p0).get(TypeHelper.typeQualifier.of(SessionHolderJ.class), null, null);
                final ApproveSessionAuthenticateUseCaseInterface approveSessionAuthenticateUseCase = (ApproveSessionAuthenticateUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(ApproveSessionAuthenticateUseCaseInterface.class), null, null);
                final RejectSessionAuthenticateUseCaseInterface rejectSessionAuthenticateUseCase = (RejectSessionAuthenticateUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(RejectSessionAuthenticateUseCaseInterface.class), null, null);
                final FormatAuthenticateMessageUseCaseInterface formatAuthenticateMessageUseCase = (FormatAuthenticateMessageUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(FormatAuthenticateMessageUseCaseInterface.class), null, null);
                final VerifyContextHandler verifyContextHandler = (VerifyContextHandler) ((Scope) p0).get(TypeHelper.typeQualifier.of(VerifyContextHandler.class), null, null);
                final GetPendingAuthenticateRequestUseCaseInterface getPendingAuthenticateRequestUseCase = (GetPendingAuthenticateRequestUseCaseInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(GetPendingAuthenticateRequestUseCaseInterface.class), null, null);
                // SignInteractor is resolved from the scope here, not built in place as case 23
                // does.
                final SignInteractor signInteractor = (SignInteractor) ((Scope) p0).get(TypeHelper.typeQualifier.of(SignInteractor.class), null, null);
                final InsertTelemetryEventUseCase insertTelemetryEventUseCase = (InsertTelemetryEventUseCase) ((Scope) p0).get(TypeHelper.typeQualifier.of(InsertTelemetryEventUseCase.class), null, null);
                final LinkModeJsonRpcInteractorInterface linkModeInteractor = (LinkModeJsonRpcInteractorInterface) ((Scope) p0).get(TypeHelper.typeQualifier.of(LinkModeJsonRpcInteractorInterface.class), null, null);
                // The Logger is the last constructor argument and is resolved under the LOGGER
                // tag, like the other logger lookups in this class.
                final Qualifier controllerLoggerQualifier = QualifierKt.named(AndroidCommonDITags.LOGGER);
                final Logger logger = (Logger) ((Scope) p0).get(TypeHelper.typeQualifier.of(Logger.class), controllerLoggerQualifier, null);
                // Argument order must match the SignController constructor's parameter list, not
                // the order of the lookups above. Adding a dependency therefore means adding both
                // a lookup and an argument in the right position.
                return new SignController(relayInteractor, getPendingRequestsUseCase, getPendingSessionRequestUseCase, pairingHandler, getPendingAuthenticateRequestUseCase, verifyContextHandler, keyManagementRepository, keyStorage, pairingStorage, proposalCleaner, coroutineScopeHolder, metadataStorage, pairingController,
                        verifyContextStorage, proposeSessionUseCase, sessionAuthenticateUseCase, pairUseCase, rejectSessionUseCase, approveSessionUseCase, approveSessionAuthenticateUseCase, rejectSessionAuthenticateUseCase, sessionUpdateUseCase, sessionRequestUseCase, respondSessionRequestUseCase, pingUseCase,
                        formatAuthenticateMessageUseCase, emitEventUseCase, extendSessionUseCase, disconnectSessionUseCase, decryptMessageUseCase, getSessionsUseCase, getPairingsUseCase, getSessionProposalsUseCase, getVerifyContextByIdUseCase, getListOfVerifyContextsUseCase, sessionHolderB, sessionHolderI, pairingHub,
                        sessionHolderD, authenticateHolderA, authenticateHolderB, sessionHolderH, authenticateHolderC, sessionPingHandler, sessionHolderA, sessionHolderJ, sessionHolderE, eventBus, sessionHolderC, signInteractor, insertTelemetryEventUseCase, linkModeInteractor, logger);
            case 26:
                // Uses the same history and serializer inputs as cases 18, 19, 27 and the default
                // branch.
                return new PairingHandler((JsonRpcHistory) ((Scope) p0).get(TypeHelper.typeQualifier.of(JsonRpcHistory.class), null, null), (JsonRpcSerializer) ((Scope) p0).get(TypeHelper.typeQualifier.of(JsonRpcSerializer.class), null, null));
            case 27:
                return new JsonRpcInteractorC((JsonRpcHistory) ((Scope) p0).get(TypeHelper.typeQualifier.of(JsonRpcHistory.class), null, null), (JsonRpcSerializer) ((Scope) p0).get(TypeHelper.typeQualifier.of(JsonRpcSerializer.class), null, null));
            case 28:
                // Unlike its neighbours, the second input is the verify context storage, not the
                // serializer.
                return new VerifyContextHandler((JsonRpcHistory) ((Scope) p0).get(TypeHelper.typeQualifier.of(JsonRpcHistory.class), null, null), (VerifyContextStorageRepository) ((Scope) p0).get(TypeHelper.typeQualifier.of(VerifyContextStorageRepository.class), null, null));
            default:
                // Runs for variant 29 and for every byte outside 0 through 28, so an unexpected
                // selector builds a JsonRpcStorage instead of failing.
                return new JsonRpcStorage((JsonRpcHistory) ((Scope) p0).get(TypeHelper.typeQualifier.of(JsonRpcHistory.class), null, null), (JsonRpcSerializer) ((Scope) p0).get(TypeHelper.typeQualifier.of(JsonRpcSerializer.class), null, null));
        }
    }
}
