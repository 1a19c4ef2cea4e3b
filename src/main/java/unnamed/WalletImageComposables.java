/*
 * Composable screen entry that obtains a WalletImageViewModel when the caller supplies none. It
 * collects the view model's details, avatars and error message as state and passes them, with the
 * image options, to WalletImageLayout.layout. The error text becomes a message state whose dismiss
 * action is a remembered reference to clearError. Image selection goes through a remembered
 * ImageSelectedCallback built from the view model and onCancel. When the group ends, a
 * WalletImageRestart is registered so the function can recompose by itself.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.brireria.android.features.wallet.viewmodels.WalletImageViewModel;

import java.util.List;

import uniffi.gemstone.GemAvatarList;
import uniffi.gemstone.BrireRiaDetails;
import androidx.compose.runtime.State;

public abstract class WalletImageComposables {
    public static final void WalletImage(Function0 onCancel, WalletImageViewModel viewModel, Composer composer, int i) {
        int $dirty;
        WalletImageViewModel viewModel2;
        composer.startRestartGroup(-1755658406);
        // Only onCancel is compared here (4 for changed, 2 for unchanged); bit 16 is ORed in for
        // the view model's slot without comparing it.
        int changed = (composer.changedInstance(onCancel) ? 4 : 2) | i | 16;
        // Skips when the masked flags equal 18; for example 2|16 = 18 keeps the previous output,
        // while 4|16 = 20 runs because onCancel changed.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.startDefaults();
            // When bit 1 of i is set and the defaults are still valid, the passed view model is
            // kept and default evaluation is skipped.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -113 clears bits 4 to 6, the view model's change bits, on both branches after
                // defaults are settled.
                $dirty = changed & (-113);
                viewModel2 = viewModel;
            } else {
                ViewModelStoreOwner localOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // With no owner in the composition, fail is reported and no view model is created.
                if (localOwner == null) {
                    Logger3.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras come from HiltViewModels for this owner, and
                // viewModel returns the instance already held in that owner's store if there is
                // one.
                ViewModelProvider.Factory factory = HiltViewModels.factory(localOwner);
                CreationExtras modelCreationExtras = HiltViewModels.extras(localOwner);
                WalletImageViewModel viewModel3 = (WalletImageViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(WalletImageViewModel.class), localOwner, null, factory, modelCreationExtras, composer, 0, 0);
                $dirty = changed & (-113);
                viewModel2 = viewModel3;
            }
            composer.endDefaults();
            State details2 = StateCollectors.collectAsState(viewModel2.details, composer);
            State avatars = StateCollectors.collectAsState(viewModel2.avatars, composer);
            State error = StateCollectors.collectAsState(viewModel2.errorMessage, composer);
            String title2 = (String) error.getValue();
            // The clearError reference is rebuilt only when the view model instance changes, so
            // the message state gets a stable dismiss function.
            boolean _changed = composer.changedInstance(viewModel2);
            Object itMemoize3 = composer.rememberedValue();
            if (_changed || itMemoize3 == Composer.Companion.getEmpty()) {
                MethodReference reference = new MethodReference(0, viewModel2, WalletImageViewModel.class, "clearError", "clearError()V", 0, (byte) 29);
                composer.updateRememberedValue(reference);
                itMemoize3 = reference;
            }
            StateProcessor titleState = TransactionHelper.rememberMessageState(title2, (Function0) (KFunction) itMemoize3, composer, 0);
            BrireRiaDetails brireRiaDetails = (BrireRiaDetails) details2.getValue();
            List list = viewModel2.imageOptions;
            GemAvatarList gemAvatarList = (GemAvatarList) avatars.getValue();
            boolean _changed2 = composer.changedInstance(viewModel2);
            // ($dirty & 14) == 4 holds when onCancel was reported changed, so the callback is
            // rebuilt to capture the new onCancel.
            boolean invalid$iv = ($dirty & 14) == 4;
            Object itMemoize4 = composer.rememberedValue();
            if (_changed2 || invalid$iv || itMemoize4 == Composer.Companion.getEmpty()) {
                ImageSelectedCallback callback = new ImageSelectedCallback(viewModel2, onCancel);
                composer.updateRememberedValue(callback);
                itMemoize4 = callback;
            }
            WalletImageLayout.layout(brireRiaDetails, list, gemAvatarList, titleState, (Function1) itMemoize4, composer, 0);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the incoming view model is kept, so the restart recomposes with
            // that same instance.
            viewModel2 = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A restart lambda is registered only when the composer returns a scope; it calls
        // WalletImage again with onCancel, the view model in use and the original flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new WalletImageRestart(onCancel, viewModel2, i));
        }
    }

    public abstract void setChecked(boolean p0);

    public abstract void setEnabled(boolean p0);
}
