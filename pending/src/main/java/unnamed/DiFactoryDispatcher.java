/*
 * Routes one two-argument callback to one of many behaviours, chosen by the byte stored at
 * construction. Cases 0–3, 6, 19 and 20 run composable content with a Composer. Cases 4, 5 and 21
 * build string keys from list items. Cases 7 and 8 pass or read values for coroutine and fling
 * code, and cases 9–18 forward to module-level factories. Case 22 through the default case resolve
 * dependencies from a Koin Scope and construct one session handler each. An instance holds no
 * state beyond its selector, so it can be reused and called any number of times.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository;
import com.valtatix.android.internal.common.di.AndroidCommonDITags;
import com.valtatix.android.internal.common.di.PulseModuleKt;
import com.valtatix.android.internal.common.di.PushModuleKt;
import com.valtatix.android.internal.common.model.AppMetaData;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface;
import com.valtatix.android.pairing.handler.PairingControllerInterface;
import com.valtatix.android.pulse.domain.InsertEventUseCase;
import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase;
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase;
import com.valtatix.foundation.util.Logger;

import kotlinx.coroutines.reactive.PublishKt;

import uniffi.gemstone.GemPerpetualMarketItem;
import kotlin.coroutines.CoroutineContext;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * One class stands in for many small Function2 lambdas; which one it acts as is fixed by the kind
 * it is constructed with.
 */
public final class DiFactoryDispatcher implements Function2 {
    /**
     * Selector read by invoke; values 0 to 28 pick a named case, and anything else, including
     * negative bytes, falls to the default case.
     */
    public final byte kind;

    /**
     * The int argument is accepted but not stored, so instances built through either constructor
     * behave the same for the same byte.
     */
    public DiFactoryDispatcher(byte b, int i) {
        this.kind = b;
    }

    public DiFactoryDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared return value for the cases that only cause side effects and have nothing to hand
        // back.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The Integer second argument is unboxed and discarded; the call always passes
                // updateChangedFlags(1) to the target instead of the incoming flags.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Updater.measure(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Updater.release(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Updater.accept(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Updater.pause(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 4: {
                ((Integer) obj).intValue();
                // The leading Integer, which is unused here, is unboxed only to confirm its type;
                // the key depends on the item alone.
                GemPerpetualMarketItem item = (GemPerpetualMarketItem) obj2;
                // Example: a perpetual id of "BTC" gives "pinned-BTC"; case 5 gives "markets-BTC"
                // for the same item, so the two lists never share keys.
                return StringUtil.concat("pinned-", item.getData().getPerpetual().getId());
            }
            case 5: {
                ((Integer) obj).intValue();
                GemPerpetualMarketItem item = (GemPerpetualMarketItem) obj2;
                return StringUtil.concat("markets-", item.getData().getPerpetual().getId());
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ResumeSection.resume(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 7: {
                // Note the argument order: the Throwable arrives first, but it is passed second,
                // after the CoroutineContext.
                Throwable th = (Throwable) obj;
                return PublishKt.a((CoroutineContext) obj2, th);
            }
            case 8: {
                // The FlingContext argument is cast but otherwise unused; the result comes only
                // from the FlingPhysics value holder.
                FlingContext flingContext = (FlingContext) obj;
                return (Float) ((FlingPhysics) obj2).value.getValue();
            }
            // Cases 9 through 18 hand the Scope and ParametersHolder unchanged to the module
            // functions and return whatever they produce.
            case 9:
                return PulseModuleKt.a((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return PulseModuleKt.e((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return PulseModuleKt.b((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return PulseModuleKt.g((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return PulseModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return PulseModuleKt.f((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return PushModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return PushModuleKt.b((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return PushModuleKt.d((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return PushModuleKt.a((Scope) obj, (ParametersHolder) obj2);
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ObserveSection.observe(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CameraPreviewKt.cameraPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 21: {
                ((Integer) obj).intValue();
                MarketKey marketKey = (MarketKey) obj2;
                // Key is the prefix, a dash, then the identifier rendered by ValueFormats; for
                // prefix "perp" and an identifier rendered as "42" the key is "perp-42".
                return marketKey.instrumentPrefix + "-" + ValueFormats.asString(marketKey.instrumentIdentifier.value);
            }
            case 22: {
                // From here on each case treats obj as a Koin Scope and ignores the parameters
                // argument; any lookup with no matching definition makes Koin throw, so the
                // handler is not built.
                Scope scope = (Scope) obj;
                TypeHelper factory = TypeHelper.factory;
                PairingControllerInterface pairingController = (PairingControllerInterface) scope.get(factory.classRef(PairingControllerInterface.class), null, null);
                RelayJsonRpcInteractorInterface jsonRpcInteractor = (RelayJsonRpcInteractorInterface) scope.get(factory.classRef(RelayJsonRpcInteractorInterface.class), null, null);
                ContextRepository contextRepository = (ContextRepository) scope.get(factory.classRef(ContextRepository.class), null, null);
                ResolveAttestationIdUseCase resolveAttestationId = (ResolveAttestationIdUseCase) scope.get(factory.classRef(ResolveAttestationIdUseCase.class), null, null);
                InsertTelemetryEventUseCase insertTelemetryEvent = (InsertTelemetryEventUseCase) scope.get(factory.classRef(InsertTelemetryEventUseCase.class), null, null);
                // The logger is looked up under the LOGGER name qualifier, so it is a different
                // binding from an unqualified Logger.
                Qualifier loggerQualifier = QualifierKt.named(AndroidCommonDITags.LOGGER);
                Logger logger = (Logger) scope.get(factory.classRef(Logger.class), loggerQualifier, null);
                // Constructor arguments are positional and in a different order from the lookups
                // above; keep them in the handler's parameter order when adding a dependency.
                return new SessionProposeHandler(jsonRpcInteractor, contextRepository, resolveAttestationId, pairingController, insertTelemetryEvent, logger);
            }
            case 23: {
                Scope scope = (Scope) obj;
                TypeHelper factory = TypeHelper.factory;
                RelayJsonRpcInteractorInterface jsonRpcInteractor = (RelayJsonRpcInteractorInterface) scope.get(factory.classRef(RelayJsonRpcInteractorInterface.class), null, null);
                ResolveAttestationIdUseCase resolveAttestationId = (ResolveAttestationIdUseCase) scope.get(factory.classRef(ResolveAttestationIdUseCase.class), null, null);
                // This case looks up Logger by type alone, with no qualifier, so it gets the
                // unqualified Logger binding rather than the LOGGER-named one used by the other
                // handler cases.
                Logger logger = (Logger) scope.get(factory.classRef(Logger.class), null, null);
                PairingControllerInterface pairingController = (PairingControllerInterface) scope.get(factory.classRef(PairingControllerInterface.class), null, null);
                InsertTelemetryEventUseCase insertTelemetryEvent = (InsertTelemetryEventUseCase) scope.get(factory.classRef(InsertTelemetryEventUseCase.class), null, null);
                InsertEventUseCase insertEvent = (InsertEventUseCase) scope.get(factory.classRef(InsertEventUseCase.class), null, null);
                Qualifier clientIdQualifier = QualifierKt.named(AndroidCommonDITags.CLIENT_ID);
                // The client id is a plain String, so the CLIENT_ID qualifier is what tells it
                // apart from any other String binding in the scope.
                String clientId = (String) scope.get(factory.classRef(String.class), clientIdQualifier, null);
                return new SessionAuthenticateHandler(jsonRpcInteractor, resolveAttestationId, pairingController, insertTelemetryEvent, insertEvent, clientId, logger);
            }
            case 24: {
                Scope scope = (Scope) obj;
                TypeHelper factory = TypeHelper.factory;
                ContextRepository contextRepository = (ContextRepository) scope.get(factory.classRef(ContextRepository.class), null, null);
                RelayJsonRpcInteractorInterface jsonRpcInteractor = (RelayJsonRpcInteractorInterface) scope.get(factory.classRef(RelayJsonRpcInteractorInterface.class), null, null);
                PairingControllerInterface pairingController = (PairingControllerInterface) scope.get(factory.classRef(PairingControllerInterface.class), null, null);
                MetadataStorageRepositoryInterface metadataStorage = (MetadataStorageRepositoryInterface) scope.get(factory.classRef(MetadataStorageRepositoryInterface.class), null, null);
                StorageRepository storage = (StorageRepository) scope.get(factory.classRef(StorageRepository.class), null, null);
                KeyManagementRepository keyManagement = (KeyManagementRepository) scope.get(factory.classRef(KeyManagementRepository.class), null, null);
                AppMetaData appMetaData = (AppMetaData) scope.get(factory.classRef(AppMetaData.class), null, null);
                Qualifier loggerQualifier = QualifierKt.named(AndroidCommonDITags.LOGGER);
                Logger logger = (Logger) scope.get(factory.classRef(Logger.class), loggerQualifier, null);
                // Eight dependencies are resolved here; the key, storage and metadata repositories
                // sit alongside the relay interactor, which does not come first in this
                // constructor.
                return new SessionSettleHandler(keyManagement, jsonRpcInteractor, contextRepository, storage, pairingController, appMetaData, metadataStorage, logger);
            }
            case 25: {
                Scope scope = (Scope) obj;
                TypeHelper factory = TypeHelper.factory;
                MetadataStorageRepositoryInterface metadataStorage = (MetadataStorageRepositoryInterface) scope.get(factory.classRef(MetadataStorageRepositoryInterface.class), null, null);
                StorageRepository storage = (StorageRepository) scope.get(factory.classRef(StorageRepository.class), null, null);
                RelayJsonRpcInteractorInterface jsonRpcInteractor = (RelayJsonRpcInteractorInterface) scope.get(factory.classRef(RelayJsonRpcInteractorInterface.class), null, null);
                ResolveAttestationIdUseCase resolveAttestationId = (ResolveAttestationIdUseCase) scope.get(factory.classRef(ResolveAttestationIdUseCase.class), null, null);
                Qualifier loggerQualifier = QualifierKt.named(AndroidCommonDITags.LOGGER);
                Logger logger = (Logger) scope.get(factory.classRef(Logger.class), loggerQualifier, null);
                InsertEventUseCase insertEvent = (InsertEventUseCase) scope.get(factory.classRef(InsertEventUseCase.class), null, null);
                Qualifier clientIdQualifier = QualifierKt.named(AndroidCommonDITags.CLIENT_ID);
                String clientId = (String) scope.get(factory.classRef(String.class), clientIdQualifier, null);
                // The request handler takes both the attestation resolver and the event inserter,
                // plus the client id, but not the pairing controller.
                return new SessionRequestHandler(jsonRpcInteractor, storage, metadataStorage, resolveAttestationId, insertEvent, clientId, logger);
            }
            case 26: {
                Scope scope = (Scope) obj;
                TypeHelper factory = TypeHelper.factory;
                RelayJsonRpcInteractorInterface jsonRpcInteractor = (RelayJsonRpcInteractorInterface) scope.get(factory.classRef(RelayJsonRpcInteractorInterface.class), null, null);
                KeyManagementRepository keyManagement = (KeyManagementRepository) scope.get(factory.classRef(KeyManagementRepository.class), null, null);
                StorageRepository storage = (StorageRepository) scope.get(factory.classRef(StorageRepository.class), null, null);
                Qualifier loggerQualifier = QualifierKt.named(AndroidCommonDITags.LOGGER);
                Logger logger = (Logger) scope.get(factory.classRef(Logger.class), loggerQualifier, null);
                return new SessionDeleteHandler(jsonRpcInteractor, storage, keyManagement, logger);
            }
            case 27: {
                Scope scope = (Scope) obj;
                TypeHelper factory = TypeHelper.factory;
                RelayJsonRpcInteractorInterface jsonRpcInteractor = (RelayJsonRpcInteractorInterface) scope.get(factory.classRef(RelayJsonRpcInteractorInterface.class), null, null);
                StorageRepository storage = (StorageRepository) scope.get(factory.classRef(StorageRepository.class), null, null);
                Qualifier loggerQualifier = QualifierKt.named(AndroidCommonDITags.LOGGER);
                Logger logger = (Logger) scope.get(factory.classRef(Logger.class), loggerQualifier, null);
                return new SessionExtendHandler(jsonRpcInteractor, storage, logger);
            }
            case 28: {
                Scope scope = (Scope) obj;
                TypeHelper factory = TypeHelper.factory;
                RelayJsonRpcInteractorInterface jsonRpcInteractor = (RelayJsonRpcInteractorInterface) scope.get(factory.classRef(RelayJsonRpcInteractorInterface.class), null, null);
                StorageRepository storage = (StorageRepository) scope.get(factory.classRef(StorageRepository.class), null, null);
                Qualifier loggerQualifier = QualifierKt.named(AndroidCommonDITags.LOGGER);
                Logger logger = (Logger) scope.get(factory.classRef(Logger.class), loggerQualifier, null);
                return new SessionPingHandler(jsonRpcInteractor, storage, logger);
            }
            // Every kind not matched above, from 29 up and all negative values, builds the event
            // handler, so an out-of-range selector never throws here.
            default: {
                Scope scope = (Scope) obj;
                TypeHelper factory = TypeHelper.factory;
                RelayJsonRpcInteractorInterface jsonRpcInteractor = (RelayJsonRpcInteractorInterface) scope.get(factory.classRef(RelayJsonRpcInteractorInterface.class), null, null);
                StorageRepository storage = (StorageRepository) scope.get(factory.classRef(StorageRepository.class), null, null);
                Qualifier loggerQualifier = QualifierKt.named(AndroidCommonDITags.LOGGER);
                Logger logger = (Logger) scope.get(factory.classRef(Logger.class), loggerQualifier, null);
                return new SessionEventHandler(jsonRpcInteractor, storage, logger);
            }
        }
    }
}
