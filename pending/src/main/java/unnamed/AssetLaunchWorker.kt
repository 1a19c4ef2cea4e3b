/*
 * Launches a frame-loop coroutine from the offset's value, then suspends on the source's release
 * before launching a coroutine that notifies the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AssetLaunchWorker(
    private val scope: CoroutineScope,
    private val repository: PressState,
    private val listener: MutableInteractionFeed,
) {
    suspend fun run(source: AssetSourceRef, offset: PackedOffset) {
        scope.launch(block = FrameLoopCoroutine(repository, offset.value, listener, null, 4))
        scope.launch(block = ResultNotifier(repository, source.awaitRelease(), listener, null))
    }
}
