package unnamed

import androidx.biometric.internal.ui.FingerprintDialogActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Restarts the activity's fingerprint dialog task on each emitted state and cancels the task held
 * in m1 first, so a newer emission replaces the older task.
 */
class FingerprintStateCollector(private val activity: FingerprintDialogActivity) : FlowCollector<FingerprintState?> {

    override suspend fun emit(value: FingerprintState?) {
        val current = value
        val sync = FingerprintDialogActivity.t1
        val state = activity.o().f
        // A FINGERPRINT emission leaves the running task in place while the activity's state is
        // NONE.
        if (state == FingerprintState.NONE && current == FingerprintState.FINGERPRINT) return

        activity.m1?.cancel()
        activity.m1 = SessionRequestMapper.scopeOf(activity).launch(block = FingerprintDialogTask(activity, null, 1))
    }
}
