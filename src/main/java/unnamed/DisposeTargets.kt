@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import androidx.compose.runtime.State
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForInspector
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

/*
 * What DisposeAction2's kinds dispose. Kinds 0-2 and 13 are the library composables' own effects
 * (activity-compose's launcher, material3's sheet dialog, compose-ui's popup and dialog), which
 * DisposeAction2 casts to the served classes. The other targets are typed here by the members the
 * kinds use.
 */

/** The compose view a dialog window hosts its content in (the wrappers' subCompositionView). */
val Dialog.dialogLayout: AbstractComposeView
    get() = (this as ViewRootForInspector).subCompositionView
        ?: throw IllegalStateException("dialog has no composition view")

/** The window manager a popup view was added to. */
val AbstractComposeView.windowManager: WindowManager
    get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

/** Kind 4: a resource released when its effect leaves the composition. */
fun interface ReleaseAdapter {
    fun release()
}

/** Kind 5: a holder whose state may hold a resource to close. */
interface ClosableStateHolder {
    val state: State<*>
}

/** Kind 6: the job a listener runs while its effect is in the composition. */
interface JobListener {
    var job: Job?
}

/** Kind 6: the delegate that owns the listener, if one was attached. */
interface ListenerDelegate {
    val listener: JobListener?
}

/** Kind 6: an effect holder with a delegate and a callback waiting to run. */
interface ListenerJobHolder {
    val delegate: ListenerDelegate
    var pendingCallback: Any?
}

/** Kind 7: something waiting for a device key. */
interface DeviceKeyHolder

/** Kind 7: the wait of a [DeviceKeyHolder]; disposing cancels it. */
interface DeviceKeyStore : DeviceKeyHolder {
    val continuation: CancellableContinuation<*>?
}

/** Kind 10: a listener whose callback is dropped when its effect leaves. */
interface Listener {
    var callback: Any?
}

/** Kind 11: a subscription that stays active while its effect is in the composition. */
interface ActiveSubscription {
    var isActive: Boolean
}

/** Kind 11: the holder of the current subscription. */
interface SubscriptionHolder2 {
    var subscription: ActiveSubscription?
}

/** Kind 12: the registrations of an owner. */
interface RegistrationOwner {
    val registrations: MutableCollection<ObserverRegistration>
}

/** Kind 12: one registration in an owner's list, chained to the next one it holds. */
interface ObserverRegistration {
    var isDisposed: Boolean
    var flags: Int
    val owner: RegistrationOwner
    var next: ReleaseAdapter?
}
