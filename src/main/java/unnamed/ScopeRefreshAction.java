package unnamed;


import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Captures every argument of one ListComposables.scopeRefresh call so the composer can re-run it
 * later with the same inputs. The call is foundation's LazyRow(modifier, state, contentPadding,
 * horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect,
 * content) with reverseLayout dropped by R8 (no row is reversed; its default bit stays in the mask).
 */
public final class ScopeRefreshAction implements Function2 {
    public final Modifier owner;
    public final LazyListState session;
    public final PaddingValues policy;
    public final Arrangement.Horizontal handler;
    public final Alignment.Vertical journal;
    public final FlingBehavior client;
    public final boolean retryOnFailure;
    public final OverscrollEffect listener;
    public final Function1 callback;
    public final short timeout;

    public ScopeRefreshAction(Modifier owner, LazyListState session, PaddingValues policy, Arrangement.Horizontal handler,
                              Alignment.Vertical journal, FlingBehavior client, boolean retryOnFailure,
                              OverscrollEffect listener, Function1 callback, int _flags, int timeout) {
        this.owner = owner; this.session = session; this.policy = policy; this.handler = handler;
        this.journal = journal; this.client = client; this.retryOnFailure = retryOnFailure;
        // Narrowed to short, so a timeout above 32767 wraps to a negative value.
        this.listener = listener; this.callback = callback; this.timeout = (short) timeout;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // Only the lowest bit is passed to updateChangedFlags here; the constructor's _flags value
        // is never stored.
        int flags = Bits.updateChangedFlags(1);
        LazyDslKt.LazyRow(owner, session, policy, false, handler,
                journal, client, retryOnFailure, listener, callback, composer, flags, timeout);
        return Unit.INSTANCE;
    }
}
