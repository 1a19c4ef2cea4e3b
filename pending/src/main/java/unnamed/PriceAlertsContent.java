/*
 * Compose content lambda that shows one of two branches, chosen by its boolean second argument.
 * When true, it renders AlternateContent with a dismiss callback and a confirm callback. When
 * false, it reads the items, phase, loading and query states and renders PriceAlertsScreen with
 * callbacks bound to the view model. Each callback is kept in the composer's remembered slots and
 * rebuilt only when the values it captures change, so recomposition reuses the same lambda
 * instances.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;

import com.brireria.android.features.price_alerts.viewmodels.PriceAlertsViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import uniffi.gemstone.GemListPhase;
import androidx.compose.runtime.State;

public final class PriceAlertsContent implements Function4 {
    public final PriceAlertsViewModel viewModel;
    public final Context context;
    public final CoroutineScope scope;
    public final StateProcessor listState;
    public final State filter;
    public final Function1 onEvent;
    public final TxAction action;
    /**
     * Kept mutable, unlike the other state fields, and captured by the dismiss, confirm and action
     * callbacks built in invoke.
     */
    public final MutableState errorState;
    public final State items;
    public final State phase;
    public final State loading;
    public final State query;

    /**
     * The MutableState arguments other than errorState are stored as read-only State, so this
     * class only reads them.
     */
    public PriceAlertsContent(PriceAlertsViewModel priceAlertsViewModel, Context context, CoroutineScope scope, StateProcessor stateProcessor, MutableState filterState, Function1 function1, TxAction action, MutableState errorState, MutableState itemsState, MutableState phaseState, MutableState loadingState, MutableState queryState) {
        this.viewModel = priceAlertsViewModel;
        this.context = context;
        this.scope = scope;
        this.listState = stateProcessor;
        this.filter = filterState;
        this.onEvent = function1;
        this.action = action;
        this.errorState = errorState;
        this.items = itemsState;
        this.phase = phaseState;
        this.loading = loadingState;
        this.query = queryState;
    }


    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        // The first argument is not used; the flag, the composer and the change bits arrive as the
        // second, third and fourth.
        boolean bl = (Boolean) o2;
        Composer composer = (Composer) o3;
        int changed = (Integer) o4;
        // Bits 0x30 describe the flag argument; when the caller left them zero, the composer is
        // asked, giving 32 for changed and 16 for unchanged, e.g. changed 0 with a new flag value
        // becomes 32.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(bl) ? 32 : 16;
        }
        // Skips the body only when the masked bits read exactly 0x90, e.g. changed 0x90 skips
        // while 0xA0 masks to 0x80 and runs; the low bit is passed along for the composer to weigh
        // as well.
        if (composer.shouldExecute((changed & 0x91) != 0x90, changed & 1)) {
            PriceAlertsViewModel viewModel = this.viewModel;
            StateProcessor listState = this.listState;
            MutableState errorState = this.errorState;
            // Sentinel that rememberedValue returns for a slot never written, used below to detect
            // first composition.
            Object empty = Composer.Companion.getEmpty();
            if (bl) {
                // Each branch gets its own replace group, so switching the flag does not mix the
                // remembered slots of the two branches.
                composer.startReplaceGroup(597902936);
                Object dismissValue = composer.rememberedValue();
                // The dismiss callback is keyed on nothing, so it is created once and then reused
                // for as long as this slot lives.
                if (dismissValue == empty) {
                    dismissValue = new StateLambda(errorState, (byte) 25);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                Context context = this.context;
                CoroutineScope scope = this.scope;
                // Non-short-circuit | makes every changed call run on every pass, since each one
                // reads and records its own slot; the instance checks compare identity, while
                // listState is compared by equality.
                boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changedInstance(scope) | composer.changed(listState);
                Object confirmValue = composer.rememberedValue();
                if (invalid || confirmValue == empty) {
                    PriceAlertsLambda lambda = new PriceAlertsLambda(viewModel, context, scope, listState, errorState, (byte) 13);
                    composer.updateRememberedValue(lambda);
                    confirmValue = lambda;
                }
                AlternateContent.render(onDismiss, (Function1) confirmValue, null, composer, 6);
                composer.endReplaceGroup();
            } else {
                if (bl) {
                    throw AppendFields.groupError(composer, 597902501, false);
                }
                composer.startReplaceGroup(597919541);
                // Reading State values during composition subscribes this scope, so a change to
                // items, phase, loading or query recomposes it.
                List items = (List) this.items.getValue();
                GemListPhase phase = (GemListPhase) this.phase.getValue();
                boolean loading = (Boolean) this.loading.getValue();
                String query = (String) this.query.getValue();
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object clearValue = composer.rememberedValue();
                // The clearError function reference is rebuilt only when the view model instance
                // changes.
                if (viewModelChanged || clearValue == empty) {
                    ViewModelFunctionRef clearError = new ViewModelFunctionRef(0, viewModel, PriceAlertsViewModel.class, "clearError", "clearError()V", 0, (byte) 4);
                    composer.updateRememberedValue(clearError);
                    clearValue = clearError;
                }
                Function0 onClearError = (Function0) clearValue;
                State filter = this.filter;
                // The filter callback is keyed on both the filter state and the view model, so
                // replacing either rebuilds it.
                boolean filterChanged = composer.changed(filter) | composer.changedInstance(viewModel);
                Object filterValue = composer.rememberedValue();
                if (filterChanged || filterValue == empty) {
                    filterValue = new ViewModelStateLambda(viewModel, filter, (byte) 17);
                    composer.updateRememberedValue(filterValue);
                }
                Function1 onFilter = (Function1) filterValue;
                TxAction action = this.action;
                // The action callback also captures errorState, but only the view model and action
                // decide when it is rebuilt.
                boolean actionChanged = composer.changedInstance(viewModel) | composer.changed(action);
                Object actionValue = composer.rememberedValue();
                if (actionChanged || actionValue == empty) {
                    actionValue = new ViewModelActionLambda(viewModel, action, errorState, (byte) 22);
                    composer.updateRememberedValue(actionValue);
                }
                Function1 onAction = (Function1) actionValue;
                // onEvent is handed through unchanged, with no remembering, because it already
                // arrives as a stable field.
                PriceAlertsScreenKt.PriceAlertsScreen(items, phase, loading, listState, query, onClearError, onFilter, this.onEvent, onAction, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            // Leaves the previously emitted content in place when nothing relevant changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
