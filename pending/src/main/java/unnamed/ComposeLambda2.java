/*
 * Holds three Compose content blocks behind one five-argument invoke, with kind choosing the block
 * and captured supplying the value each block closes over. Kind 0 draws a search field and a lazy
 * list filtered by the field's current text. Kind 1 draws a lazy list for a transactions filter
 * view. Any other kind draws one clickable row for a connection. Every block first merges the
 * caller's change flags with its own checks and skips when nothing changed. Otherwise it rebuilds
 * its remembered lambda only when an input that lambda depends on changed, so one instance
 * survives recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

import java.util.List;

import uniffi.gemstone.GemConnection;
import uniffi.gemstone.GemTransactionsFilterView;

// Five-argument Compose lambda; kind selects which block to run.
public final class ComposeLambda2 implements Function5 {
    public final byte kind;
    /**
     * Holds the full item list for kind 0, the filter view for kind 1, and the connection select
     * handler for other kinds; the cast in each block depends on this pairing.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object scope, Object items, Object onSelect, Object composerObj, Object flagsObj) {
        byte k = this.kind;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns when nothing has yet been stored at this slot,
        // used below to detect first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        Object selectedHolder = this.captured;
        switch (k) {
            case 0: {
                // Composable lambda: search field above a list filtered by its text, forwarding the selection callback.
                List allItems = (List) selectedHolder;
                ColumnScope layoutScope = (ColumnScope) scope;
                List list = (List) items;
                Function1 function1 = (Function1) onSelect;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) flagsObj;
                layoutScope.getClass();
                list.getClass();
                function1.getClass();
                int i = changed;
                // Mask 0x30 holds the list argument's change state and 0x180 holds the callback's;
                // zero means the caller left it undetermined, so the block asks the composer
                // itself.
                if ((changed & 0x30) == 0) {
                    // Sets 32 when the list differs from the last composition and 16 when it is
                    // the same.
                    i |= composer.changed((Object) list) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    i |= composer.changedInstance(function1) ? 256 : 128;
                }
                // Masking with 0x491 keeps bit 0 and the 'same' bits, 16 and 128 among them. The
                // result equals 1168 only when every checked input reported unchanged, which lets
                // shouldExecute skip the body. i & 1 is passed along with it.
                if (composer.shouldExecute((i & 0x491) != 1168, i & 1)) {
                    // The TextFieldState's text is read on every composition, so typing recomposes
                    // this block with a new filtered list.
                    TextFieldState queryState = ak3.J(0, 3, composer);
                    List displayList = ListSearch.filterByQuery(allItems, queryState.getText().toString(), composer, 0);
                    SectionHeaderComposables.sectionHeader(queryState, null, false, composer, 0, 6);
                    Modifier fillMod = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    boolean displayChanged = composer.changed(displayList);
                    // (i & 0x70) == 32 means the list was marked changed, either by the caller or
                    // by the check above; likewise (i & 0x380) == 256 for the callback.
                    boolean listChanged = (i & 0x70) == 32;
                    boolean lambdaChanged = (i & 0x380) == 256 ? true : false;
                    Object args = composer.rememberedValue();
                    // The item lambda is recreated only on first composition or when the filtered
                    // list, the source list or the callback changed; otherwise LazyColumn gets the
                    // same remembered instance.
                    if (displayChanged | listChanged | lambdaChanged || args == emptyMarker) {
                        args = new SelectionLambda(displayList, list, function1, (byte) 0);
                        composer.updateRememberedValue(args);
                    }
                    LazyDslKt.LazyColumn(fillMod, null, null, false, null, null, null, false, null, (Function1) args, composer, 6, 510);
                } else {
                    // Nothing relevant changed, so the UI already emitted for this group is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Composable lambda: list for a transactions filter view.
                GemTransactionsFilterView filterView = (GemTransactionsFilterView) selectedHolder;
                ColumnScope layoutScope = (ColumnScope) scope;
                List list = (List) items;
                Function1 function1 = (Function1) onSelect;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) flagsObj;
                layoutScope.getClass();
                list.getClass();
                function1.getClass();
                int i = changed;
                if ((changed & 0x30) == 0) {
                    i |= composer.changed((Object) list) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    i |= composer.changedInstance(function1) ? 256 : 128;
                }
                if (composer.shouldExecute((i & 0x491) != 1168, i & 1)) {
                    Modifier fillMod = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    // Uses the same skip logic as kind 0, but the remembered lambda is keyed on
                    // the filter view instead of a filtered list, and no search field is drawn.
                    boolean viewChanged = composer.changed(filterView);
                    boolean listChanged = (i & 0x70) == 32;
                    boolean lambdaChanged = (i & 0x380) == 256 ? true : false;
                    Object args = composer.rememberedValue();
                    if (viewChanged | listChanged | lambdaChanged || args == emptyMarker) {
                        args = new TransactionsFilterLambda(filterView, list, function1, (byte) 4);
                        composer.updateRememberedValue(args);
                    }
                    LazyDslKt.LazyColumn(fillMod, null, null, false, null, null, null, false, null, (Function1) args, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Composable lambda: clickable row for a connection.
                ConnectionSelectHandler handler = (ConnectionSelectHandler) selectedHolder;
                LazyItemScope itemScope = (LazyItemScope) scope;
                ButtonSize item = (ButtonSize) items;
                GemConnection connection = (GemConnection) onSelect;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) flagsObj;
                itemScope.getClass();
                item.getClass();
                connection.getClass();
                int i = changed;
                if ((changed & 0x30) == 0) {
                    // The second argument is an enum, so its ordinal is what the composer
                    // compares.
                    i |= composer.changed(item.ordinal()) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    i |= composer.changed((Object) connection) ? 256 : 128;
                }
                if (composer.shouldExecute((i & 0x491) != 1168, i & 1)) {
                    ListItemModel rowModel = ListRowMapper.connectionRow(connection.getRow());
                    boolean handlerChanged = composer.changed(handler);
                    // Only the handler and the connection key the click lambda, since those are
                    // the two values it captures.
                    boolean connectionChanged = (i & 0x380) == 256 ? true : false;
                    Object onClick = composer.rememberedValue();
                    if (handlerChanged | connectionChanged || onClick == emptyMarker) {
                        onClick = new ClickAction(handler, connection, (byte) 15);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 clickCallback = (Function0) onClick;
                    // i & 0x70 forwards the item size's change bits to listItem.
                    CoroutineJobKt.listItem(rowModel, item, Clickables.clickable(Modifier.Companion, false, null, null, clickCallback, 15), 0.0f, null, composer, i & 0x70, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ComposeLambda2(Object selection, byte kind) {
        this.kind = kind;
        this.captured = selection;
    }
}
