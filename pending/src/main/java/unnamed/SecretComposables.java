/*
 * Composable screens that show a secret held by SecretDataViewModel. showSecretScreen resolves the
 * view model, collects its secret data and picks a path. A null state shows a loading scaffold. A
 * failed outcome falls back to showCopyableWords with empty content. A word list or private key
 * fills ScreenScaffold with action and content lambdas. Each function follows the Compose
 * restart-group pattern: it folds parameter change bits into a dirty mask, skips when nothing
 * changed, and registers a restarter so it can recompose on its own.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import android.content.ClipboardManager;
import android.content.Context;

import com.brireria.android.features.wallet.viewmodels.SecretDataViewModel;

import uniffi.gemstone.GemSecretScreen;
import uniffi.gemstone.BrireRiaSecret;
import uniffi.gemstone.BrireRiaSecretKind;
import uniffi.gemstone.GemstoneKt;

public abstract class SecretComposables {

    public static final void showWordPair(int first, int second, Composer composer, int changed) {
        composer.startRestartGroup(1741118109);
        // Each argument's change state takes a three-bit slot. The first uses bits 1-3: 4 if the
        // composer reports it changed, 2 if not. The second uses bits 4-6: 32 or 16. With both
        // unchanged and changed 0, dirty is 18, and 18 & 0x13 equals 18, so shouldExecute may skip
        // the body.
        int dirty = changed | (composer.changed(first) ? 4 : 2) | (composer.changed(second) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = SizeModifiers.base;
            String firstText = StringResources.load(first, composer);
            LocalKey themeKey = ThemeLocals.LOCAL_THEME;
            long color = ((ThemeValues) composer.consume(themeKey)).colors.secondary;
            TextAppearance style = ((ThemeValues) composer.consume(themeKey)).typography.bodyLarge;
            // Both texts share the modifier, secondary color and align value; only the first gets
            // the bodyLarge style, while the second passes null.
            TextViews.text(firstText, modifier, color, null, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
                    null, style, composer, 48, 0, 130040);
            TextViews.text(StringResources.load(second, composer), modifier,
                    ((ThemeValues) composer.consume(themeKey)).colors.secondary, null, 0L, null, 0L,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WordPairRestarter(first, second, changed));
        }
    }

    public static final void showCopyableWords(String title, Function0 onCopy, Composer composer, int changed) {
        composer.startRestartGroup(-92042715);
        int dirty;
        // The composer is asked only when the caller left a slot's bits at zero. Otherwise the
        // caller's bits for title (0x6) and onCopy (0x30) are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCopy) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The mask keeps title's bits in slot 1 (dirty & 0xe) and moves onCopy's from bits 4-6
            // to bits 10-12, the fourth parameter's slot. For dirty 36 this gives 4 | 2048.
            ScreenScaffold.show(title, false, ScrollStates.rememberState(1, composer), onCopy, false, null, null, null,
                    null, null, ScreenDefaults.emptyContent, composer, dirty & 0xe | dirty << 6 & 0x1c00, 6, 1010);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CopyableWordsRestarter(title, onCopy, changed, (byte) 0));
        }
    }

    public static final void showSecretScreen(Function0 onCopy, SecretDataViewModel viewModel, Composer composer,
            int changed) {
        composer.startRestartGroup(528668572);
        // 0x10 fills the view model's slot without asking the composer, because the instance may
        // still come from the defaults block below.
        int dirty = (composer.changedInstance(onCopy) ? 4 : 2) | changed | 0x10;
        SecretDataViewModel secretViewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            int dirtyArgs;
            // When the caller set bit 0 and defaults are still valid, the passed view model is
            // reused. Otherwise it is looked up from the current ViewModelStoreOwner, and
            // composition fails if none is provided. Both branches clear bits 0x70, so only
            // onCopy's bits remain to forward.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyArgs = dirty & ~0x70;
                secretViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    StateErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = HiltViewModels.factory(owner);
                CreationExtras extras = HiltViewModels.extras(owner);
                secretViewModel = (SecretDataViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SecretDataViewModel.class), owner, null, factory, extras, composer, 0, 0);
                dirtyArgs = dirty & ~0x70;
            }
            composer.endDefaults();
            CommonUtils.applyScreenEffect(0, composer);
            BrireRiaSecretKind kind = secretViewModel.kind;
            KindEffect.apply(kind, composer, 0);
            ObservedState secretState = StateCollectors.collect(secretViewModel.secretData, composer);
            LocalKey contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(contextKey);
            ClipboardManager clipboard = ClipboardHelper.manager((Context) composer.consume(contextKey));
            // A null outcome leaves secret null, and so does an outcome whose value is an
            // OutcomeFailure. Any other value is cast to the secret type.
            Outcome value = (Outcome) secretState.getValue();
            Object secret = null;
            if (value != null) {
                Object result = value.value;
                if (!(result instanceof OutcomeFailure)) {
                    secret = result;
                }
                secret = (BrireRiaSecret) secret;
            }
            GemSecretScreen screen;
            // A word secret passes its word count to the screen lookup, while a private key or a
            // null secret passes 0. Any other non-null type ends in Fail.noMatch.
            if (secret instanceof BrireRiaSecret.Words) {
                screen = GemstoneKt.secretScreen_OsBMiQA(kind, ((BrireRiaSecret.Words) secret).getWords().size(), false);
            } else {
                if (!(secret instanceof BrireRiaSecret.PrivateKey) && secret != null) {
                    Fail.noMatch();
                    return;
                }
                screen = GemstoneKt.secretScreen_OsBMiQA(kind, 0, false);
            }
            String title = PromptMapper.resolve(screen.getTitle(), context);
            // With no secret, a still-null state value means loading, and a present value (a
            // failure) shows the copyable-words scaffold. Both forward onCopy's bits shifted from
            // slot 1 to slot 2 by << 3 & 0x70.
            if (secret == null) {
                composer.startReplaceGroup(-78961312);
                if ((Outcome) secretState.getValue() == null) {
                    composer.startReplaceGroup(-78935799);
                    ScreenHelpers.showLoading(title, onCopy, false, composer, dirtyArgs << 3 & 0x70, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-78868746);
                    showCopyableWords(title, onCopy, composer, dirtyArgs << 3 & 0x70);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // This path closes the restart group itself and returns early, so the shared
                // endRestartGroup at the end runs only on the other paths.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SecretScreenRestarter(onCopy, secretViewModel, changed, (byte) 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-78771034);
            composer.endReplaceGroup();
            // << 9 & 0x1c00 moves onCopy's bits from slot 1 to slot 4, where ScreenScaffold.show
            // takes onCopy. The content lambda captures the secret, screen, clipboard and context.
            ScreenScaffold.show(title, false, ScrollStates.rememberState(1, composer), onCopy, false,
                    ComposableLambdaFactory.create(-52841936, new SecretActionsLambda(secretViewModel, (byte) 9), composer),
                    null, null, null, null,
                    ComposableLambdaFactory.create(-613393031,
                            new SecretContentLambda(secret, screen, clipboard, context, (byte) 0), composer),
                    composer, dirtyArgs << 9 & 0x1c00 | 0x30000, 6, 978);
        } else {
            composer.skipToGroupEnd();
            secretViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecretScreenRestarter(onCopy, secretViewModel, changed, (byte) 1));
        }
    }
}
