/*
 * Exposes three eagerly shared state flows for a perpetual amount screen. The first is a perpetual
 * session started from the initial params; the second is an autoclose session that starts as null;
 * the third is the latest amount derived from the transactions view model's updates. Each mutable
 * state feeds a DispatchFlow that is collected in the given scope from construction on. sendInput
 * updates the autoclose session atomically.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uniffi.gemstone.GemAmountRequest;
import uniffi.gemstone.GemAmountService;
import uniffi.gemstone.GemAutocloseSession;
import uniffi.gemstone.GemPerpetualAmountSession;
import uniffi.gemstone.TpslType;

public final class PerpetualAmountModel {

    public final StateFlow perpetualSession;
    public final MutableStateFlow perpetualSessionState;
    public final StateFlow autocloseSession;
    public final MutableStateFlow autocloseSessionState;
    public final StateFlow latestAmount;

    public PerpetualAmountModel(
        PerpetualParams initial,
        GemAmountService service,
        SearchIndexer transactionsViewModel,
        MultiTypeHolder assetsViewModel,
        ScopeHandle scope
    ) {
        // getClass serves as a null check, so a null service or view model fails at once.
        service.getClass();
        transactionsViewModel.getClass();
        MutableStateFlow perpetualSessionState = StateFlowKt.MutableStateFlow(
            service.newPerpetualSession(initial.sessionInput, ListComposables.currentSettings())
        );
        this.perpetualSessionState = perpetualSessionState;
        DispatchFlow intermediate = new DispatchFlow(perpetualSessionState, (byte) 8);
        SharingStarted eagerly = SharingStarted.Companion.getEagerly();
        // Wrapping the starting session in GemAmountRequest.Perpetual gives perpetualSession a
        // value before the DispatchFlow emits anything.
        Object initialValue = new GemAmountRequest.Perpetual(
            (GemPerpetualAmountSession) perpetualSessionState.getValue()
        );
        this.perpetualSession = FlowKt.stateIn(intermediate, scope, eagerly, initialValue);
        MutableStateFlow autocloseSessionState = StateFlowKt.MutableStateFlow(null);
        this.autocloseSessionState = autocloseSessionState;
        this.autocloseSession = FlowKt.stateIn(
            new DispatchFlow(autocloseSessionState, (byte) 9),
            scope,
            SharingStarted.Companion.getEagerly(),
            null
        );
        // transformLatest cancels the running transformation when a newer update arrives, so only
        // the newest update produces amounts; the flow is null until the first emission.
        this.latestAmount = FlowKt.stateIn(
            FlowKt.transformLatest(
                transactionsViewModel.updates(),
                new FlowLambda(null, assetsViewModel, (byte) 1)
            ),
            scope,
            SharingStarted.Companion.getEagerly(),
            null
        );
    }

    /**
     * Compare-and-set loop: if another writer changes the state between the read and the write,
     * the loop re-reads and retries, so no concurrent update is overwritten. While no autoclose
     * session exists, the state stays null.
     */
    public final void sendInput(TpslType inputCategory, String value) {
        Object current;
        GemAutocloseSession updated;
        do {
            MutableStateFlow autocloseSessionState = this.autocloseSessionState;
            current = autocloseSessionState.getValue();
            GemAutocloseSession session = (GemAutocloseSession) current;
            if (session != null) {
                updated = session.onInput(inputCategory, value);
            } else {
                updated = null;
            }
        } while (!autocloseSessionState.compareAndSet(current, updated));
    }
}
