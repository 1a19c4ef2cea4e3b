/*
 * Holds the arguments of one TransactionsFilterContent.Content call so that the call can be
 * repeated with the same values. Each field is set once in the constructor, and invoke replays the
 * call on the composer it receives. The object is a Function2 that takes a composer and a boxed
 * int.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemListPhase;
import uniffi.gemstone.GemTransactionsFilterSession;
import uniffi.gemstone.GemTransactionsFilterView;

/** The restart block of the activity screen (TransactionsFilterContent.Content) with its arguments. */
public final class ContentRestartLambda implements Function2 {
    public final boolean isLoading;
    public final List chains;
    public final GemListPhase phase;
    public final GemTransactionsFilterSession session;
    public final GemTransactionsFilterView view;
    public final LazyListState listState;
    public final Function1 onEvent;
    public final int changed;

    public ContentRestartLambda(boolean isLoading, List chains, GemListPhase phase, GemTransactionsFilterSession session,
            GemTransactionsFilterView view, LazyListState listState, Function1 onEvent, int changed) {
        this.isLoading = isLoading;
        this.chains = chains;
        this.phase = phase;
        this.session = session;
        this.view = view;
        this.listState = listState;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // ORing in 1 sets the mask's lowest bit, the force bit that CopyTrailingLambda passes to
        // shouldExecute, so Content runs instead of skipping. The result then goes through
        // updateChangedFlags before Content reads it.
        TransactionsFilterContent.Content(this.isLoading, this.chains, this.phase, this.session, this.view, this.listState,
                this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
