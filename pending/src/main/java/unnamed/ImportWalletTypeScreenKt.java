/*
 * Builds the wallet import type screen in Compose. ImportWalletTypeScreen looks up the view model
 * store owner and obtains ImportWalletTypeViewModel through a Hilt factory and extras. It collects
 * the model's importTypes as state and hands the current value, the model's filter, the handler
 * and the callback to ImportWalletTypeContent. That function shows a titled screen whose body is a
 * lambda built from the types, filter and handler. Both register a restart lambda with their
 * original arguments so Compose can rerun them alone.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;

import com.duewallet.app.R;
import com.brireria.android.features.onboarding.viewmodels.import_wallet.ImportWalletTypeViewModel;

import uniffi.gemstone.GemImportWalletTypes;

public abstract class ImportWalletTypeScreenKt {
    public static final void ImportWalletTypeContent(GemImportWalletTypes gemImportWalletTypes, FilterScope filterScope, TransferHandler TransferHandler, Function0 valueProvider, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-18215646);
        // Each parameter owns a 3-bit slot of the flags; when the caller left a slot empty, the
        // composer is asked and the slot gets the changed value (4, 32, 256, 2048) or the
        // unchanged one (2, 16, 128, 1024).
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(gemImportWalletTypes) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(filterScope) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(TransferHandler) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(valueProvider) ? 2048 : 1024;
        }
        // Mask 1171 covers the four slots' low bits plus the force bit, so the body is skipped
        // only when all four are unchanged and nothing forces it, as with i2 = 2|16|128|1024 =
        // 1170.
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            String b = StringResources.stringResource(R.string.wallet_import_title, composer);
            ComposableLambda composableLambdaInstance = ComposableLambdaFactory.composableLambda(-514821467, new ComposeScreenLambda(filterScope, gemImportWalletTypes, TransferHandler, (byte) 3), composer);
            Composables.screen(b, false, null, valueProvider, false, ScreenSingletons.defaultContent, null, null, null, null, composableLambdaInstance, composer, (i2 & 7168) | 196608, 6, 982);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScopeEnd = composer.endRestartGroup();
        if (updateScopeEnd != null) {
            updateScopeEnd.updateScope(new ComposeWrapper((byte) 6, i, valueProvider, gemImportWalletTypes, filterScope, TransferHandler));
        }
    }

    public static final void ImportWalletTypeScreen(Function0 valueProvider, TransferHandler TransferHandler, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(55327918);
        // Both parameters are always checked with the composer, without reading the caller's
        // slots; mask 19 against 18 below skips only when both are unchanged.
        i2 = (composer.changedInstance(valueProvider) ? 4 : 2) | i | (composer.changedInstance(TransferHandler) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ViewModelStoreOwner superKtx = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (superKtx != null) {
                ViewModelProvider.Factory hiltViewModelKtx = HiltViewModels.factory(superKtx);
                CreationExtras hiltViewModelFactoryKtx = HiltViewModels.extras(superKtx);
                ImportWalletTypeViewModel models = (ImportWalletTypeViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ImportWalletTypeViewModel.class),
                        superKtx, null, hiltViewModelKtx, hiltViewModelFactoryKtx, composer, 0, 0);
                // Shifting moves slots to the callee's positions: the handler's 32 becomes 256 and
                // the callback's 4 becomes 2048, while the first two slots stay zero so the callee
                // asks the composer itself.
                ImportWalletTypeContent((GemImportWalletTypes) Utils.collectAsState(models.importTypes, composer).getValue(), models.filter, TransferHandler, valueProvider, composer,
                        ((i2 << 3) & 896) | ((i2 << 9) & 7168));
            } else {
                Logger3.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScopeEnd = composer.endRestartGroup();
        if (updateScopeEnd != null) {
            updateScopeEnd.updateScope(new ComposeLambda6(valueProvider, TransferHandler, i, (byte)13));
        }
    }
}
