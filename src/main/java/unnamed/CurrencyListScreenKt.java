/*
 * Composable screen listing currency sections inside a scaffold whose title comes from a string
 * resource. It works out change bits for its five arguments, treats a null list or null sections
 * as empty, remembers a list state and an effect keyed on the sections, and passes a content
 * lambda to ListComposables.scaffold. At the end it registers a ScopeUpdateBlock holding the same
 * arguments, so the restart scope can run again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;

import com.duewallet.app.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import uniffi.gemstone.GemCurrencyList;

public abstract class CurrencyListScreenKt {
    public static final void CurrencyListScreen(GemCurrencyList currencyList, TextFieldState filterScope, SnackbarHostState processor, Function1 onAction, Function0 action, Composer composer, int changed) {
        composer.startRestartGroup(217202968);
        int changedBits;
        // Each argument has a three-bit slot; if the caller left the slot zero, the composer
        // decides, e.g. a changed currencyList sets 4 and an unchanged one sets 2.
        if ((changed & 6) == 0) {
            changedBits = (composer.changed(currencyList) ? 4 : 2) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 0x30) == 0) {
            changedBits |= composer.changed(filterScope) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedBits |= composer.changed(processor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // changedInstance compares the lambda by identity, not by equality.
            changedBits |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? changedBits | (composer.changedInstance(action) ? 16384 : 8192) : changedBits;
        // The mask keeps each slot's unchanged bit plus the low bit; the body is skipped only for
        // 0x2492, meaning all five arguments unchanged and no force bit.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            // A null currency list and a list with null sections both fall back to the same empty
            // list.
            List sections = currencyList != null ? currencyList.getSections() : null;
            if (sections == null) {
                sections = CollectionsKt.emptyList();
            }
            LazyListState storeComposable = Remembers.rememberScopeStore(composer);
            boolean storeChanged = composer.changed(storeComposable);
            Object scopeStore = composer.rememberedValue();
            // The effect body is rebuilt when the remembered list state object changes.
            if (storeChanged || scopeStore == Composer.Companion.getEmpty()) {
                scopeStore = new SectionEffect(storeComposable, null, (byte) 17);
                composer.updateRememberedValue(scopeStore);
            }
            // Keyed on sections, so a new section list relaunches the effect.
            Effects.launchedEffect((Function2) scopeStore, composer, sections);
            String title = StringResources.stringResource(R.string.settings_currency, composer);
            ComposableLambda lambda = ComposableLambdaFactory.composableLambda(1530146677, new CurrencyListContent(filterScope, currencyList, storeComposable, sections, onAction), composer);
            // The shifts move the change bits of action, from 0xE000 down to 0x1C00, and of
            // processor, from 0x380 up to 0x70000000, into the slots scaffold uses for those
            // arguments.
            ListComposables.scaffold(title, false, null, action, false, null, null, null, null, processor, lambda, composer, flags >> 3 & 0x1c00 | flags << 21 & 0x70000000, 6, 502);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Holds the original change bits, not the computed flags, for the rerun.
            updateScope.updateScope(new ScopeUpdateBlock(currencyList, filterScope, processor, onAction, action, changed, (byte) 3));
        }
    }
}
