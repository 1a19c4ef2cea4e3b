package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop

// Runs one of the owner's observation blocks, picked by mode: mode 0 delegates
// to the owner, the others collect a snapshot flow of the owner's state.
class CollectingLambda(
    private val owner: JobHolder,
    private val mode: Byte,
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> owner.observeChanges()
            1 -> {
                // Mode 1 skips the first distinct value, so it reacts only to changes after
                // collection starts, not to the state already present.
                snapshotFlow(StateReader(owner, 5))
                    .distinctUntilChanged(ContentEquality.instance)
                    .drop(1)
                    .collect(StateCollector(owner, 0))
            }
            else -> {
                // Mode 2 collects every value whose key differs from the last, including the first
                // one.
                snapshotFlow(StateReader(owner, 4))
                    .distinctUntilChangedBy(KeySelector(27))
                    .collect(StateCollector(owner, 1))
            }
        }
    }
}
