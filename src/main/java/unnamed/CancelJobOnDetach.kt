package unnamed

import android.view.View
import kotlinx.coroutines.Job

/**
 * Cancels [job] once the view is detached from its window.
 */
class CancelJobOnDetach(private val job: Job) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) = Unit
    override fun onViewDetachedFromWindow(v: View) {
        // The listener removes itself first, so it fires at most once per registration.
        v.removeOnAttachStateChangeListener(this)
        job.cancel()
    }
}
