/*
 * Composable for the transaction filter screen: a scaffold titled by a string resource holds a
 * filter button and the transaction list, and a filters sheet below it opens from a remembered
 * expanded flag. Its callbacks are remembered so they keep their identity across recompositions,
 * and the three that wrap onEvent are rebuilt only when onEvent is marked changed. A restart
 * lambda holding all the arguments is registered at the end so that Compose can recompose the
 * function on its own.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.duewallet.app.R;

import java.util.List;

import uniffi.gemstone.GemListPhase;
import uniffi.gemstone.GemTransactionsFilterSession;
import uniffi.gemstone.GemTransactionsFilterView;

public abstract class TransactionsFilterContent {
    public static final void Content(boolean isLoading, List chains, GemListPhase phase, GemTransactionsFilterSession session, GemTransactionsFilterView view, LazyListState filteredTransactions, Function1 onEvent, Composer composer, int $changed) {
        composer.startRestartGroup(-1092345481);
        // Each parameter gets a changed/unchanged bit pair, from 4/2 for isLoading up to
        // 1048576/524288 for onEvent; flags already set by the caller are kept, and otherwise the
        // composer compares each parameter with its last value.
        int dirty = ($changed & 6) == 0 ? ($changed | (composer.changed(isLoading) ? 4 : 2)) : $changed;
        if (($changed & 48) == 0) {
            dirty |= composer.changed(chains) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            dirty |= composer.changed(phase) ? 256 : 128;
        }

        if (($changed & 3072) == 0) {
            dirty |= composer.changed(session) ? 2048 : 1024;
        }

        if (($changed & 24576) == 0) {
            dirty |= composer.changed(view) ? 16384 : 8192;
        }

        if (($changed & 196608) == 0) {
            dirty |= composer.changed(filteredTransactions) ? 131072 : 65536;
        }

        if (($changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 1048576 : 524288;
        }

        // 599186 is the sum of all seven unchanged bits, 2+16+128+1024+8192+65536+524288, so the
        // first argument is false only when every parameter is unchanged and bit 1 is clear.
        if (composer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // On first composition the slot holds the Empty sentinel and a false flag is stored;
            // later compositions get the same state back.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(false);
                composer.updateRememberedValue(remembered);
            }

            MutableState isExpanded = (MutableState)remembered;
            String title = StringResources.stringResource(R.string.activity_title, composer);
            PaddingValues unscaledPaddingValues = TransactionRowParts.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
            ListComposables.scaffold(title, false, null, null, false, gv5.J(544923659, new TransactionsFilterButton(isExpanded, view), composer), null, unscaledPaddingValues, null, null, gv5.J(283097172, new TransactionsListLambda(chains, onEvent, isLoading, phase, filteredTransactions), composer), composer, 196608, 6, 862);

            boolean expanded = ((Boolean)isExpanded.getValue()).booleanValue();
            // Each rememberedValue call reads the next slot, so these remember blocks must keep
            // their order in every composition.
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new StateFlagSetter(isExpanded, (byte) 21);
                composer.updateRememberedValue(remembered);
            }

            Function0 onDismissFilters = (Function0)remembered;
            // Isolates onEvent's bit pair; it equals 1048576 only when onEvent is marked changed,
            // which forces new routers instead of remembered ones.
            int onEventBits = dirty & 3670016;
            boolean onEventChanged = onEventBits == 1048576;
            Object selectedHandler = composer.rememberedValue();
            Object created;
            if (onEventChanged || selectedHandler == empty) {
                created = new FilterEventRouter(onEvent, (byte) 17);
                composer.updateRememberedValue(created);
                selectedHandler = created;
            }

            Function1 onFilterSelected = (Function1)selectedHandler;
            onEventChanged = onEventBits == 1048576;
            Object deselectedHandler = composer.rememberedValue();
            if (onEventChanged || deselectedHandler == empty) {
                created = new FilterEventRouter(onEvent, (byte) 18);
                composer.updateRememberedValue(created);
                deselectedHandler = created;
            }

            Function1 onFilterDeselected = (Function1)deselectedHandler;
            onEventChanged = onEventBits == 1048576;
            Object clearHandler = composer.rememberedValue();
            if (onEventChanged || clearHandler == empty) {
                created = new EventTrigger(onEvent, (byte) 16);
                composer.updateRememberedValue(created);
                clearHandler = created;
            }

            Function0 onClearFilters = (Function0)clearHandler;
            // Shifting by 6 moves session's bits into the 112 mask and view's bits into the 896
            // mask, the slots of FiltersSheet's second and third arguments; e.g. 2048 becomes 32.
            int shifted = dirty >> 6;
            TransactionsFilters.FiltersSheet(expanded, session, view, onDismissFilters, onFilterSelected, onFilterDeselected, onClearFilters, composer, shifted & 896 | (shifted & 112 | 3072));
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentRestartLambda(isLoading, chains, phase, session, view, filteredTransactions, onEvent, $changed));
        }

    }

}
