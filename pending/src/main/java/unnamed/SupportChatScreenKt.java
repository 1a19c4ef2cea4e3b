/*
 * Composes the support chat screen. It resolves a SupportChatViewModel, either the caller's or one
 * from the current ViewModelStoreOwner through the Hilt factory, and collects its session
 * properties, attachment hashes, error message and socket events as state. These feed a message
 * host, a toast launcher effect, a result launcher, an ON_RESUME lifecycle action and the screen
 * content lambda, while a locally remembered error state drives an alert dialog. Remembered
 * callbacks are keyed on the view model instance, and a restart lambda lets the composer run this
 * function again with the same arguments.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.brireria.android.features.support.viewmodels.SupportChatViewModel;

public abstract class SupportChatScreenKt {
    public static void SupportChatContent(ToastMessageType showToastJob, Function0 onMessageShow, InsetPadding contentPadding, SupportChatViewModel supportChatViewModel, Composer composer, int $changed) {
        composer.startRestartGroup(-188911895);
        // $dirty gives each argument a three-bit slot that reads 4, 32 or 256 when the argument
        // changed and 2, 16 or 128 when it did not; the view model's slot is always 0x400.
        int $dirty = $changed | (composer.changed(showToastJob) ? 4 : 2) | (composer.changedInstance(onMessageShow) ? 32 : 16)
                | (composer.changedInstance(contentPadding) ? 256 : 128) | 0x400;
        SupportChatViewModel supportChatViewModel4;
        // With mask 0x493 (1171), the body is skipped only when the first three slots all read
        // unchanged and bit 0 is clear, which gives 1170.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            composer.startDefaults();
            SupportChatViewModel supportChatViewModel2;
            int $dirty2;
            // When bit 0 of $changed is set and the defaults are still valid, the caller's view
            // model is reused instead of a new one being resolved.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear the view model's slot (0x1c00) from the flags used below.
                $dirty2 = $dirty & ~0x1c00;
                supportChatViewModel2 = supportChatViewModel;
            } else {
                ViewModelStoreOwner viewModelOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // Without an owner no view model can be resolved, so a state error is raised.
                if (viewModelOwner == null) {
                    Errors.stateError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory hiltViewModelFactory = HiltViewModels.factory(viewModelOwner);
                CreationExtras createExtras = HiltViewModels.extras(viewModelOwner);
                supportChatViewModel2 = (SupportChatViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SupportChatViewModel.class), viewModelOwner, null, hiltViewModelFactory, createExtras, composer, 0, 0);
                $dirty2 = $dirty & ~0x1c00;
            }
            composer.endDefaults();
            MutableObservableValue sessionProperties = StateCollectors.collectAsState(supportChatViewModel2.sessionProperties, composer);
            MutableObservableValue attachmentHashes = StateCollectors.collectAsState(supportChatViewModel2.attachmentHashes, composer);
            ObservableValue errorMessage = StateCollectors.collectAsState(supportChatViewModel2.errorMessage, composer);
            MutableObservableValue socketEvents = StateCollectors.collectAsState(supportChatViewModel2.socketEvents, composer);
            String errorText = (String) errorMessage.getValue();
            // Remembered values are rebuilt only when a key changes or nothing has been stored yet
            // (the Empty sentinel); here the clearError reference follows the view model instance.
            boolean invalid$iv$iv = composer.changedInstance(supportChatViewModel2);
            Object it$iv = composer.rememberedValue();
            EmptySentinel empty = Composer.Companion.getEmpty();
            if (invalid$iv$iv || it$iv == empty) {
                it$iv = new BoundFunctionReference(0, supportChatViewModel2, SupportChatViewModel.class, "clearError", "clearError()V", 0, (byte) 16);
                composer.updateRememberedValue(it$iv);
            }
            MessageHostState state = MessageHosts.remember(errorText, (Function0) (FunctionRef) it$iv, composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The toast launcher is rebuilt when showToastJob or onMessageShow were flagged as
            // changed (slot values 4 and 32), or when the host state or the context instance
            // changes.
            boolean invalid$iv$iv2 = (($dirty2 & 0xe) == 4) | composer.changed(state) | composer.changedInstance(context)
                    | (($dirty2 & 0x70) == 32);
            Object it$iv2 = composer.rememberedValue();
            if (invalid$iv$iv2 || it$iv2 == empty) {
                DeferredActionLauncher launcher = new DeferredActionLauncher(showToastJob, state, context, onMessageShow, null, (byte) 1);
                composer.updateRememberedValue(launcher);
                it$iv2 = launcher;
            }
            Effects.launch((Function2) it$iv2, composer, showToastJob);
            Object it$iv3 = composer.rememberedValue();
            // Remembered with no keys, this error state is created once as null and kept across
            // recompositions.
            if (it$iv3 == empty) {
                it$iv3 = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(it$iv3);
            }
            MutableObservableValue errorMessage$delegate = (MutableObservableValue) it$iv3;
            ResultContract contract = new ResultContract();
            boolean invalid$iv$iv3 = composer.changedInstance(supportChatViewModel2);
            Object it$iv4 = composer.rememberedValue();
            if (invalid$iv$iv3 || it$iv4 == empty) {
                it$iv4 = new ProxyLambda(supportChatViewModel2, (byte) 7);
                composer.updateRememberedValue(it$iv4);
            }
            PermissionRequester onSent = ReflectTypes.rememberLauncher(contract, (Function1) it$iv4, composer);
            LifecycleEvent event$iv = LifecycleEvent.ON_RESUME;
            boolean invalid$iv$iv4 = composer.changedInstance(supportChatViewModel2);
            Object it$iv5 = composer.rememberedValue();
            if (invalid$iv$iv4 || it$iv5 == empty) {
                it$iv5 = new LifecycleAction(supportChatViewModel2, (byte) 16);
                composer.updateRememberedValue(it$iv5);
            }
            // The ON_RESUME action is bound to the view model and is rebuilt only when that
            // instance changes.
            LifecycleEffects.onEvent(event$iv, null, (Function0) it$iv5, composer, 6);
            // ($dirty2 << 3) & 0x1c00 moves contentPadding's flags from 0x380 into the
            // fourth-argument slot that screen expects, and 6 is OR'd in for the first arguments.
            ListComposables.screen(Modifier.Companion, false, null, contentPadding, false, null, null, null, null, state,
                    ComposableLambdaFactory.create(1028425133, new ScreenContentLambda(onSent, supportChatViewModel4 = supportChatViewModel2, sessionProperties, attachmentHashes, errorMessage$delegate, socketEvents, (byte) 0), composer),
                    composer, ($dirty2 << 3) & 0x1c00 | 6, 48, 1526);
            String errorMsg = (String) errorMessage$delegate.getValue();
            // The dialog appears only while the local error state holds text; the two replace
            // groups use different keys so the composer keeps the branches apart, and the dismiss
            // callback is remembered once.
            if (errorMsg == null) {
                composer.startReplaceGroup(-1464129130);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1464129129);
                Object it$iv6 = composer.rememberedValue();
                if (it$iv6 == empty) {
                    it$iv6 = new StateFlagSetter(errorMessage$delegate, (byte) 10);
                    composer.updateRememberedValue(it$iv6);
                }
                AlertDialogs.show(errorMsg, (Function0) it$iv6, composer, 48);
                composer.endReplaceGroup();
            }
        } else {
            // When the body is skipped, the caller's view model is kept so that the restart lambda
            // can pass it back.
            composer.skipToGroupEnd();
            supportChatViewModel4 = supportChatViewModel;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart updater captures the same arguments and $changed so that a recomposition
            // repeats this call.
            recomposeScope.updater = new RestartLambda(showToastJob, onMessageShow, contentPadding, supportChatViewModel4, $changed, (byte) 26);
        }
    }
}
