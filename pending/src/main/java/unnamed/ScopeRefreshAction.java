package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Captures every argument of one ListComposables.scopeRefresh call so the composer can re-run it
 * later with the same inputs.
 */
public final class ScopeRefreshAction implements Function2 {
    public final Modifier owner;
    public final RefreshSession session;
    public final RefreshPolicy policy;
    public final RefreshHandler handler;
    public final RefreshJournal journal;
    public final RefreshClient client;
    public final boolean retryOnFailure;
    public final RefreshListener listener;
    public final Function1 callback;
    public final short timeout;

    public ScopeRefreshAction(Modifier owner, RefreshSession session, RefreshPolicy policy, RefreshHandler handler,
                              RefreshJournal journal, RefreshClient client, boolean retryOnFailure,
                              RefreshListener listener, Function1 callback, int _flags, int timeout) {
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
        ListComposables.scopeRefresh(owner, session, policy, handler,
                journal, client, retryOnFailure, listener, callback, composer, flags, timeout);
        return Unit.INSTANCE;
    }
}
