/*
 * Routes a stream of UI interactions to a StateLayerNode. Presses go to the node at once, or wait
 * in its queue until it is attached. Hover, focus and drag start events are held in a shared list
 * until their matching end event arrives. When the newest entry in that list changes, a coroutine
 * is launched on the given scope. It animates the layer to that kind's alpha, or fades the layer
 * out once the list is empty. The two refs are owned by the caller and keep the focused flag and
 * the last animated interaction between emits.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Helper to collect events and react on specific events
class EventCollector(
    private val holder: Ref.BooleanRef,
    private val viewModel: StateLayerNode,
    private val items: ArrayList<UiInteraction>,
    private val last: Ref.ObjectRef<UiInteraction?>,
    private val scope: CoroutineScope,
) : FlowCollector<UiInteraction> {

    override suspend fun emit(value: UiInteraction) {
        when (value) {
            is PressInteraction -> {
                // A press that arrives before the node is attached is queued in pendingPresses
                // instead of being lost.
                if (viewModel.isAttached) viewModel.handlePress(value) else viewModel.pendingPresses.add(value)
            }

            else -> Unit
        }
        when (value) {
            is HoverEnter -> items.add(value)
            is HoverExit -> items.remove(value.enter)
            is FocusGained -> {
                items.add(value)
                holder.element = true
            }

            is FocusLost -> {
                // Each end event removes the start event it carries, so an end without a tracked
                // start leaves the list unchanged.
                items.remove(value.focus)
                // The focused flag stays set while another focus is still tracked
                if (items.none { it is FocusGained }) {
                    holder.element = false
                }
            }

            is DragStarted -> items.add(value)
            is DragStopped -> items.remove(value.start)
            is DragCancelled -> items.remove(value.start)

            is ResetInteraction -> {
                scope.launch { viewModel.resetLayer() }
                // A reset returns before the animation step, so last keeps its value.
                return
            }

            // Other interactions are ignored
            else -> return
        }
        // The latest interaction that is still active wins: hover then focus shows focus, and
        // after focus is lost the hover is on top again.
        val newest = items.lastOrNull()

        val tiles = viewModel.stateLayerConfig(false)
        if (last.element != newest) {
            if (newest != null) {
                // The alpha stays 0 when the config's layer for that kind is not the expected
                // type. For example, DragStarted with tiles.drag as a DragLayer gives 0.16.
                var targetAlpha = 0f
                if (newest is HoverEnter) {
                    if (tiles.hover is HoverLayer) {
                        targetAlpha = 0.08f
                    }
                } else if (newest is FocusGained) {
                    if (tiles.focus is FocusLayer) {
                        targetAlpha = 0.1f
                    }
                } else if (newest is DragStarted && tiles.drag is DragLayer) {
                    targetAlpha = 0.16f
                }
                val spec = when {
                    newest is HoverEnter -> DefaultTween
                    newest is FocusGained -> TweenAnimation(45, 0, TweenEasing)
                    newest is DragStarted -> TweenAnimation(45, 0, TweenEasing)
                    else -> DefaultTween
                }
                scope.launch { viewModel.animateLayer(targetAlpha, spec) }
            } else {
                val previous = last.element
                // An empty list after a drag fades out with a 150 tween; any other previous
                // interaction uses DefaultTween.
                val spec = if (previous !is HoverEnter && previous !is FocusGained && previous is DragStarted) {
                    TweenAnimation(150, 0, TweenEasing)
                } else {
                    DefaultTween
                }
                scope.launch { viewModel.fadeOutLayer(spec) }
            }
            // last changes only when the newest entry differs, so repeated emits with the same top
            // entry launch nothing.
            last.element = newest
        }
    }
}
