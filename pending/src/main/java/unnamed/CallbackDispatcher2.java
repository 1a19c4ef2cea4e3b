/*
 * Packs many unrelated one-argument callbacks into one Function1 and picks the behaviour by the
 * classId byte fixed at construction. Each branch casts the captured field and the argument to the
 * types it expects, so a wrong pairing throws ClassCastException. Branches start and tear down
 * screen state, bind SQL statement parameters, build serialization descriptors, queue items, build
 * and format receive screens, shut down a recomposer, and forward wallet errors as text. Some
 * branches return a DisposeAction2 tagged per branch as a cleanup for the caller; most others
 * return Unit.INSTANCE.
 */
package unnamed;

import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

import androidx.camera.view.PreviewView;

import com.duewallet.app.R;
import com.brireria.android.features.perpetuals.viewmodels.PerpetualsViewModel;
import com.brireria.android.features.transfer.viewmodels.receive.ReceiveViewModel;
import com.valtatix.android.sdk.storage.data.dao.PushMessageQueries;
import com.valtatix.walletkit.client.Wallet;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

import uniffi.gemstone.GemAssetsService;
import uniffi.gemstone.GemBalanceService;
import uniffi.gemstone.GemReceiveService;
import uniffi.gemstone.GemReceiveWarning;
import uniffi.gemstone.GemRecentActivityService;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.EmptyList;

public final class CallbackDispatcher2 implements Function1 {
    /**
     * Selects the switch branch; any value outside 0..28, including a negative byte, runs the
     * default branch.
     */
    public final byte classId;
    /**
     * Captured object whose runtime type must match what the branch for classId casts it to.
     */
    public final Object field;

    public CallbackDispatcher2(Object field, byte classId) {
        this.field = field;
        this.classId = classId;
    }

    /**
     * The getClass() calls on arguments throw NullPointerException on null input before any side
     * effect, so a null argument fails fast instead of partway through a branch.
     */
    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (classId) {
            case 0:
                PerpetualsViewModel perpetualsViewModel = (PerpetualsViewModel) this.field;
                ((Receiver) obj).getClass();
                perpetualsViewModel.loadingState.setValue(Boolean.TRUE);
                // The returned action is tagged 15 so the caller can undo the loading state set
                // just above when the effect is disposed.
                return new DisposeAction2(perpetualsViewModel, (byte) 15);
            case 1:
                AssetOpenFunction assetOpenFunction = (AssetOpenFunction) this.field;
                AssetIdValue assetIdValue = (AssetIdValue) obj;
                assetIdValue.getClass();
                assetOpenFunction.openAsset2(assetIdValue.assetId);
                return Unit.INSTANCE;
            case 2:
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.field;
                int intValue = ((Integer) obj).intValue();
                // Formats element i as "name: serialName", for example index 0 of a descriptor
                // with element "id" of kind Int gives "id: kotlin.Int".
                return serialDescriptor.getElementName(intValue) + ": " + serialDescriptor.getElementDescriptor(intValue).getSerialName();
            case 3:
                EventHandlerHolder eventHandlerHolder = (EventHandlerHolder) this.field;
                MotionEvent event = (MotionEvent) obj;
                ((EventHandler) eventHandlerHolder.getHandler()).invoke(event);
                return Unit.INSTANCE;
            case 4:
                PolymorphicHolder polymorphicHolder = (PolymorphicHolder) this.field;
                ElementRegistry elementRegistry = (ElementRegistry) obj;
                elementRegistry.getClass();
                // Adds exactly two elements, "type" then "value", in that order; the value
                // descriptor is an open polymorphic kind named after the base class's simple name.
                ElementRegistry.addElement(elementRegistry, "type", StringSerializer.descriptor);
                ElementRegistry.addElement(elementRegistry, "value", Preconditions3.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicHolder.baseClass.getSimpleName() + ">", PolymorphicKinds.OPEN, new SerialDescriptor[0]));
                // Clears the registry's element list after the two additions.
                elementRegistry.elements = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                Activity activity = (Activity) this.field;
                ((Receiver) obj).getClass();
                // A null activity skips the orientation request but still yields a disposer, so
                // the caller always gets something to dispose.
                if (activity != null) {
                    activity.setRequestedOrientation(1);
                }
                return new DisposeAction2(activity, (byte) 16);
            // Appends the argument to the tail of the holder's pending deque, keeping arrival
            // order.
            case 6:
                ((ItemDeque) ((QueueHolder) this.field).pending).addLast(obj);
                return Unit.INSTANCE;
            case 7:
                ElementValue holder = (ElementValue) this.field;
                // Binds the holder's value as a long to parameter index 0; the statement must have
                // at least one parameter.
                SqlPreparedStatement writer = (SqlPreparedStatement) obj;
                writer.getClass();
                writer.bindLong(0, holder.value);
                return Unit.INSTANCE;
            case 8:
                ElementValue holder2 = (ElementValue) this.field;
                SqlPreparedStatement writer2 = (SqlPreparedStatement) obj;
                writer2.getClass();
                writer2.bindLong(0, holder2.value);
                return Unit.INSTANCE;
            case 9:
                // Binds the query's type string to parameter index 0.
                NamespaceQuery isType = (NamespaceQuery) this.field;
                SqlPreparedStatement writer3 = (SqlPreparedStatement) obj;
                writer3.getClass();
                writer3.bindString(0, isType.type);
                return Unit.INSTANCE;
            case 10:
                ((ItemDeque) ((ContextHolder) this.field).pending).addLast(obj);
                return Unit.INSTANCE;
            case 11:
                FloatProvider provider = (FloatProvider) this.field;
                ResultCallback4 pixelDotHelper = (ResultCallback4) obj;
                // The effect is emitted only when the provider returns a positive value; 0 or a
                // negative value emits nothing.
                float displayDensity = provider.invoke();
                if (displayDensity > 0.0f) {
                    ResultHelper.emit(pixelDotHelper, new LinearForceEffect(provider.invoke(), new FloatBound(1.0f)));
                }
                return Unit.INSTANCE;
            case 12:
                // Maps the cursor row through the query helper, using the captured function as the
                // row mapper.
                return PushMessageQueries.g((ComposableFunction3) this.field, (SqlCursor) obj);
            case 13:
                ExecutorService executorService = (ExecutorService) this.field;
                ((Receiver) obj).getClass();
                // No work is started here; the returned action tagged 17 holds the executor so the
                // caller can release it on dispose.
                return new DisposeAction2(executorService, (byte) 17);
            case 14:
                PreviewView previewSurface = (PreviewView) this.field;
                ((Context) obj).getClass();
                // Returns the same captured preview view for every context, so the view is reused
                // rather than created per call.
                return previewSurface;
            case 15:
                AssetId assetIdWrapper = (AssetId) this.field;
                ProviderHolder providerHolder = (ProviderHolder) obj;
                providerHolder.getClass();
                SwitchingProvider switchingProvider = providerHolder.switchingProvider;
                // Pulls the repository from the parent component and every other dependency from
                // the component's providers, then composes a new receive service from the balance,
                // assets and recent-activity services.
                AssetsRepository assetsRepository = ((ParentComponent) switchingProvider.parent).assetsRepository2();
                DaoProvider provider2 = (DaoProvider) switchingProvider.component;
                PortfolioCache portfolioCache = (PortfolioCache) provider2.portfolioCacheProvider.get();
                GemBalanceService balanceService = (GemBalanceService) provider2.balanceServiceProvider.get();
                GemAssetsService assetsService = (GemAssetsService) provider2.assetsServiceProvider.get();
                GemRecentActivityService gemRecentActivityService = (GemRecentActivityService) provider2.recentActivityServiceProvider.get();
                balanceService.getClass();
                assetsService.getClass();
                gemRecentActivityService.getClass();
                return new ReceiveViewModel(assetIdWrapper, assetsRepository, portfolioCache,
                        new GemReceiveService(balanceService, assetsService, gemRecentActivityService),
                        (AppCoroutineScope) provider2.appScopeProvider.get(),
                        (CoroutineDispatcher) provider2.dispatcherProvider.get(),
                        provider2.applicationContextModule.context);
            case 16:
                ReceiveViewModel receiveViewModel = (ReceiveViewModel) this.field;
                GemReceiveWarning warning = (GemReceiveWarning) obj;
                warning.getClass();
                Context context = receiveViewModel.context;
                context.getClass();
                // The asset-network warning is formatted with its symbol and network, each checked
                // for null; the two no-tag and no-memo singletons map to fixed strings.
                if (warning instanceof GemReceiveWarning.AssetNetwork) {
                    Object[] objArr = new Object[2];
                    GemReceiveWarning.AssetNetwork assetNetwork = (GemReceiveWarning.AssetNetwork) warning;
                    objArr[0] = Preconditions.checkNotNull(assetNetwork.getSymbol());
                    objArr[1] = Preconditions.checkNotNull(assetNetwork.getNetwork());
                    str = context.getString(R.string.receive_warning, objArr);
                    str.getClass();
                } else if (warning.equals(GemReceiveWarning.NoDestinationTagRequired.INSTANCE)) {
                    String string = context.getString(R.string.wallet_receive_no_destination_tag_required);
                    string.getClass();
                    str = string;
                } else if (warning.equals(GemReceiveWarning.NoMemoRequired.INSTANCE)) {
                    String string2 = context.getString(R.string.wallet_receive_no_memo_required);
                    string2.getClass();
                    str = string2;
                } else {
                    // Any other warning subtype fails here, so a newly added warning kind must get
                    // its own branch.
                    Unreachable.fail();
                    return null;
                }
                return str;
            case 17:
                ((Job2) this.field).complete(obj);
                return Unit.INSTANCE;
            case 18:
                Recomposer recomposer = (Recomposer) this.field;
                Throwable th = (Throwable) obj;
                // Wraps the received throwable as the cause so cancellation and close carry the
                // original failure.
                CancellationException CancellationException = ExceptionsKt.CancellationException("Recomposer effect job completed", th);
                // State changes and runnerJob are read under stateLock so shutdown cannot race
                // other recomposer transitions.
                synchronized (recomposer.stateLock) {
                    Job job = recomposer.runnerJob;
                    // When a runner job exists, shutdown goes through ShuttingDown and completes
                    // from the job's completion handler. Otherwise the cause is recorded and the
                    // state moves straight to ShutDown.
                    if (job != null) {
                        recomposer.state.setValue(RecomposerState.ShuttingDown);
                        job.cancel(CancellationException);
                        recomposer.runnerJob = null;
                        // The completion handler gets both the recomposer and the original
                        // throwable to finish the move to ShutDown once the job ends.
                        job.invokeOnCompletion(new SwitchLambda3(recomposer, th, (byte) 0));
                    } else {
                        recomposer.closeCause = CancellationException;
                        recomposer.state.setValue(RecomposerState.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            // Logs the failure, including the throwable's text, and returns without retrying.
            case 19:
                ((Throwable) obj).getClass();
                ((SignInteractor) this.field).logger.error("Failed to unsubscribe orphan topic: " + obj);
                return Unit.INSTANCE;
            // Forwards the command unchanged to the captured handler.
            case 20:
                ((CommandHandler) this.field).handle((Command) obj);
                return Unit.INSTANCE;
            // Ignores the response's content; only its arrival triggers the captured action.
            case 21:
                ((SessionResponse) obj).getClass();
                ((Action) this.field).invoke();
                return Unit.INSTANCE;
            case 22:
                Wallet.Model.Error walletError = (Wallet.Model.Error) obj;
                walletError.getClass();
                // A throwable with no message is sent as an empty string, so the receiver never
                // gets null.
                String message = walletError.getThrowable().getMessage();
                ((EventRouter) this.field).invoke(message == null ? "" : message);
                return Unit.INSTANCE;
            case 23:
                Wallet.Model.Error walletError2 = (Wallet.Model.Error) obj;
                walletError2.getClass();
                String message2 = walletError2.getThrowable().getMessage();
                ((EventRouter) this.field).invoke(message2 == null ? "" : message2);
                return Unit.INSTANCE;
            case 24:
                Wallet.Model.Error walletError3 = (Wallet.Model.Error) obj;
                walletError3.getClass();
                String message3 = walletError3.getThrowable().getMessage();
                ((EventRouter) this.field).invoke(message3 == null ? "" : message3);
                return Unit.INSTANCE;
            // The rejection's content is not read; only its arrival triggers the captured action.
            case 25:
                ((SessionReject) obj).getClass();
                ((MenuActionLambda) this.field).invoke();
                return Unit.INSTANCE;
            case 26:
                Wallet.Model.Error walletError4 = (Wallet.Model.Error) obj;
                walletError4.getClass();
                String message4 = walletError4.getThrowable().getMessage();
                ((ProxyLambda) this.field).invoke(message4 == null ? "" : message4);
                return Unit.INSTANCE;
            case 27:
                Wallet.Model.Error walletError5 = (Wallet.Model.Error) obj;
                walletError5.getClass();
                String message5 = walletError5.getThrowable().getMessage();
                ((ErrorCallback) this.field).invoke(message5 == null ? "" : message5);
                return Unit.INSTANCE;
            // Checks the response is not null, then runs the captured action without passing it
            // on.
            case 28:
                ((SessionRequestResponse) obj).getClass();
                ((DispatchLambda) this.field).invoke();
                return Unit.INSTANCE;
            // Same as the other error branches: forwards the throwable's message, or an empty
            // string when it has none.
            default:
                Wallet.Model.Error walletError6 = (Wallet.Model.Error) obj;
                walletError6.getClass();
                String message6 = walletError6.getThrowable().getMessage();
                ((ProxyLambda) this.field).invoke(message6 == null ? "" : message6);
                return Unit.INSTANCE;
        }
    }
}
