/*
 * Composes the wallets screen. It obtains a WalletsViewModel from the current ViewModelStoreOwner,
 * collects its wallet list and error message as state, and shows the list through WalletList with
 * a remembered row callback. The selected row lives in a remembered MutableState. While that state
 * holds a row, a ConfirmDialog asks about deletion: confirming runs a lambda over the view model,
 * the row and deleteAction, and dismissing resets the state. Remembered slots are read in a fixed
 * order on every pass, and that order must stay the same across recompositions.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.brireria.android.features.wallet.viewmodels.WalletsViewModel;

import java.util.List;

import uniffi.gemstone.BrireRiaRow;
import kotlin.reflect.KFunction;

public abstract class WalletsScreenKt {
    public static final void WalletsScreen(WalletCallback primaryAction, WalletCallback secondaryAction, ScreenModifier modifier, MergedFunctionReference rowAction, MergedFunctionReference deleteAction, Function0 closeAction, Composer composer, int changed) {
        composer.startRestartGroup(1602538409);
        int dirty = changed | (composer.changedInstance(primaryAction) ? 4 : 2) | (composer.changedInstance(secondaryAction) ? 32 : 16) | (composer.changedInstance(modifier) ? 256 : 128) | (composer.changedInstance(rowAction) ? 2048 : 1024)
                | (composer.changedInstance(deleteAction) ? 16384 : 8192) | (composer.changedInstance(closeAction) ? 131072 : 65536);
        // Each of the six parameters has a three-bit slot in dirty. It holds 4, 32, 256, 2048,
        // 16384 or 131072 when the parameter changed, and half that when it did not. All-unchanged
        // sums to 74898, so under mask 0x12493 (74899) the first argument is false only when
        // nothing changed and bit 0 of changed is clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            // Without an owner no view model can be obtained; the error goes through
            // Errors.illegalState and the body stops here.
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory factory = HiltViewModels.factory(owner);
            CreationExtras extras = HiltViewModels.extras(owner);
            WalletsViewModel walletsViewModel = (WalletsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(WalletsViewModel.class), owner, null, factory, extras, composer, 0, 0);
            ValueState walletsState = StateCollection.collectAsState(walletsViewModel.walletsState, composer);
            String errorMessage = (String) StateCollection.collectAsState(walletsViewModel.errorMessage, composer).getValue();
            // The clearError reference is rebuilt only when the view model instance changes, or on
            // first composition while the slot still holds the empty marker.
            boolean modelChanged = composer.changedInstance(walletsViewModel);
            Object clearError = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modelChanged || clearError == empty) {
                clearError = new MergedFunctionReference(0, walletsViewModel, WalletsViewModel.class, "clearError", "clearError()V", 0, (byte) 6);
                composer.updateRememberedValue(clearError);
            }
            ErrorHandler errorHandler = ErrorHandlers.create(errorMessage, (Function0) (KFunction) clearError, composer, 0);
            Object rememberedState = composer.rememberedValue();
            // The selection state is created once per composition and starts as null, meaning no
            // row is selected.
            if (rememberedState == empty) {
                rememberedState = MutableStates.mutableStateOf(null);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState selectedState = (MutableState) rememberedState;
            List wallets = (List) walletsState.getValue();
            // Each masked test checks one slot for its changed value: primaryAction,
            // secondaryAction, modifier, rowAction and closeAction, plus the view model.
            // deleteAction is left out because the row callback does not take it. The
            // non-short-circuit | makes changedInstance run on every pass, keeping the composer's
            // reads in the same order.
            boolean rowActionInvalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | composer.changedInstance(walletsViewModel) | (dirty & 0x1c00) == 2048
                    | (0x70000 & dirty) == 131072;
            Object onRowAction = composer.rememberedValue();
            MutableState rowState;
            // Both arms use the same selection state; only the callback object differs, and it is
            // reused when nothing it captures has changed.
            if (!rowActionInvalid && onRowAction != empty) {
                rowState = selectedState;
            } else {
                rowState = selectedState;
                WalletRowAction walletRowAction = new WalletRowAction(primaryAction, secondaryAction, modifier, walletsViewModel, rowAction, closeAction, rowState);
                composer.updateRememberedValue(walletRowAction);
                onRowAction = walletRowAction;
            }
            WalletListKt.WalletList(wallets, errorHandler, (Function1) onRowAction, composer, 0);
            BrireRiaRow brireRiaRow = (BrireRiaRow) rowState.getValue();
            // The two replace groups have distinct keys, so the dialog's remembered slots exist
            // only while a row is selected.
            if (brireRiaRow == null) {
                composer.startReplaceGroup(-1633495347);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1633495346);
                String prompt = TextResources.resolve(brireRiaRow.getDeletePrompt(), (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                // The confirm lambda is rebuilt when the view model, the selected row or
                // deleteAction (the 0xe000 slot equal to 16384) changes.
                boolean confirmInvalid = composer.changedInstance(walletsViewModel) | composer.changed(brireRiaRow) | (0xe000 & dirty) == 16384;
                Object onConfirm = composer.rememberedValue();
                if (confirmInvalid || onConfirm == empty) {
                    MergedLambda confirmLambda = new MergedLambda(walletsViewModel, brireRiaRow, deleteAction, rowState, (byte) 22);
                    composer.updateRememberedValue(confirmLambda);
                    onConfirm = confirmLambda;
                }
                Function0 confirmAction = (Function0) onConfirm;
                Object onDismiss = composer.rememberedValue();
                // The dismiss lambda captures only the selection state, which keeps its identity,
                // so it is created once.
                if (onDismiss == empty) {
                    onDismiss = new StateResetLambda(rowState, (byte) 3);
                    composer.updateRememberedValue(onDismiss);
                }
                ConfirmDialogKt.ConfirmDialog(prompt, confirmAction, (Function0) onDismiss, composer, 384);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda re-invokes the screen with the same arguments and the original
            // changed flags, not dirty.
            restartScope.updateScope(new WalletsScreenRestart(primaryAction, secondaryAction, modifier, rowAction, deleteAction, closeAction, changed));
        }
    }
}
