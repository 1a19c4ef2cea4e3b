/*
 * Dispatches one cancellation callback on a byte tag fixed at construction, casting the untyped
 * target to the type that tag needs. Tag 0 needs a non-null Job, while tag 1 accepts a null target
 * and resets both highlights of its state to SelectionRange.zero.
 */
package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.Job

// Cancel listener whose action is picked by kind: cancel a job, clear a field's
// preview highlights, or roll back a pending edit session.
class CancelAction(
    private val target: Any?,
    private val kind: Byte,
) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        when (kind.toInt()) {
            0 -> (target as Job).cancel()
            1 -> {
                val releasable = target as Releasable?
                if (releasable != null) {
                    releasable.state?.setPreviewHighlight(SelectionRange.zero)
                    releasable.state?.setSelectionHighlight(SelectionRange.zero)
                }
            }
            else -> {
                // Every tag other than 0 and 1 lands here, so the target must be an EditSession or
                // the cast throws ClassCastException.
                val session = target as EditSession
                val fieldState = session.fieldState
                val edit = session.edit
                fieldState.buffer.changeTracker().clearChanges()
                val buffer = fieldState.buffer
                buffer.highlight = null
                session.restore(buffer)
                fieldState.applyEdit(edit, true, UndoBehavior.MergeIfPossible)
                fieldState.finishEdit(true)
                fieldState.updateSelection(fieldState.buffer.selection)
            }
        }
    }
}
