/*
 * Keeps a mutable stake state, seeded from the input's initial value, and exposes four read-only
 * flows derived from it and from a price flow. Each derived flow is started eagerly in the given
 * scope and holds null until its first emission, so all of them stay active for the scope's
 * lifetime.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uniffi.gemstone.GemStakeServiceInterface;

public final class StakeStateHolder {
    public final GemStakeServiceInterface stakeService;
    public final String id;
    public final MutableStateFlow state;
    public final StateFlow derived;
    public final StateFlow withPrice;
    public final StateFlow derivedSummary;
    public final StateFlow stateSummary;

    public StakeStateHolder(StakeInput stakeInput, ObservableFlow priceFlow, GemStakeServiceInterface gemStakeServiceInterface, ScopeHandle scope, CoroutineDispatcher coroutineDispatcher) {
        this.stakeService = gemStakeServiceInterface;
        this.id = stakeInput.account.asset.key;
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(stakeInput.initial);
        this.state = mutableState;
        this.derived = FlowKt.stateIn(new SwitchingFlow(mutableState, this, (byte) 0), scope, SharingStarted.Companion_2.getEagerly(), null);
        // Emits again whenever either the state or the price flow changes, with the combining work
        // moved onto the supplied dispatcher.
        this.withPrice = FlowKt.stateIn(FlowKt.flowOn(FlowKt.combine(mutableState, priceFlow, new PriceCombiner(this, null, (byte) 1)), coroutineDispatcher), scope, SharingStarted.Companion_2.getEagerly(), null);
        // The two summary flows differ only in their source: the first is computed from derived,
        // the second directly from the raw state.
        this.derivedSummary = FlowKt.stateIn(new DispatchFlow(this.derived, (byte) 10), scope, SharingStarted.Companion_2.getEagerly(), null);
        this.stateSummary = FlowKt.stateIn(new DispatchFlow(mutableState, (byte) 11), scope, SharingStarted.Companion_2.getEagerly(), null);
    }
}
