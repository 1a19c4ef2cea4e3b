/*
 * Slippage composables: SlippageContent shows a modal sheet titled with the slippage string, with
 * a SlippageContentLambda as its body, and SlippageAmountText draws one small padded text line.
 * Both build changed flags from their arguments, skip when the composer allows, and register a
 * restart lambda that calls them again with the original arguments and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.duewallet.app.R;

import uniffi.gemstone.GemSlippageViewState;

public abstract class SlippageComposablesKt {
    public static final void SlippageAmountText(final String text, final long j, Composer composer, final int i) {
        composer.startRestartGroup(72713959);
        // Each argument adds one of two bits: text gives 4 if changed or 2 if not, and j gives 32
        // or 16, so a change in text alone yields i | 4 | 16.
        int i3 = i | (composer.changed(text) ? 4 : 2) | (composer.changed(j) ? 32 : 16);
        if (!composer.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Start padding is the dimension(16, 8) result plus 12, and top padding is 8. The
            // flags passed on keep text's bits 1–3 and move j's bits up by three, so 32 becomes
            // 256 for Text's third parameter.
            TextComposables.Text(text, SectionHeaderComposables.paddedStartTop(SizeModifiers.INSTANCE, ComposeRuntime.dimension(16.0f, 8.0f, composer) + 12.0f, 8.0f), j, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.bodySmall, composer, (i3 & 14) | ((i3 << 3) & 896), 0, 131064);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabelContent2(j, i, text));
        }
    }

    public static final void SlippageContent(final GemSlippageViewState slippageViewState, final Function1 onValueChange, final Function1 onValueChangeFinished, final Function0 slippageViewModelProvider, Composer composer, final int i) {
        onValueChange.getClass();
        onValueChangeFinished.getClass();
        slippageViewModelProvider.getClass();
        composer.startRestartGroup(674761445);
        int i3 = i | (composer.changed(slippageViewState) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changedInstance(onValueChangeFinished) ? 256 : 128) | (composer.changedInstance(slippageViewModelProvider) ? 2048 : 1024);
        if (!composer.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The sheet is shown only while the view state is non-null; a null state hides it.
            boolean z = slippageViewState != null;
            String strStringResource = StringResources.stringResource(R.string.swap_slippage, composer);
            ComposableLambda content = ComposableLambdaFactory.composableLambda(-1575882198, new SlippageContentLambda((byte) 1, slippageViewState, onValueChange, onValueChangeFinished, false), composer);
            // Shifting by 6 and masking with 112 moves the provider's flag into the sheet's
            // second-parameter slot: 2048 becomes 32 and 1024 becomes 16.
            int i4 = (i3 >> 6) & 112;
            SheetSupport.modalSheet(z, slippageViewModelProvider, null, SheetHeight.Full, 0L, null, strStringResource, null, null, null, content, composer, i4 | 3072, 948);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda passes the caller's original i rather than the computed i3.
            endRestartGroup.updateScope(new SlippageContentRestart(slippageViewState, onValueChange, onValueChangeFinished, slippageViewModelProvider, i));
        }
    }
}
