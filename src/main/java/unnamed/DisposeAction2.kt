/*
 * Supplies one DisposableEffectResult whose dispose undoes one of many effects, picked by the kind
 * byte. Target is cast to the type that kind expects, so a kind paired with the wrong object
 * throws ClassCastException at dispose time. The kinds cover result launchers, dialogs, popups,
 * text toolbars, window and orientation settings, view models, listeners, executors and coroutine
 * scopes. Any kind outside 0 to 18, for example 19 or a negative byte, cancels target as a
 * CoroutineScope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.AbstractComposeView
import com.duewallet.app.R
import com.brireria.android.features.assets.viewmodels.select.SelectAssetViewModel
import com.brireria.android.features.perpetuals.viewmodels.PerpetualViewModel
import com.brireria.android.features.perpetuals.viewmodels.PerpetualsViewModel
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update

class DisposeAction2(
    val target: Any,
    val kind: Byte,
) : DisposableEffectResult {

    override fun dispose() {
        when (kind.toInt()) {
            // rememberLauncherForActivityResult's holder. When no launcher is held, the missing
            // initialization is reported instead of unregistering.
            0 -> (target as ActivityResultLauncherHolder<*>).launcher?.unregister() ?: run {
                Logger3.fail("Launcher has not been initialized")
            }

            1 -> {
                // The bottom sheet's dialog (material3's ModalBottomSheetDialogWrapper).
                val dialog = target as Dialog
                dialog.dismiss()
                // The dialog is dismissed first, then the composition of its layout is disposed,
                // so the window is gone before its content is torn down.
                dialog.dialogLayout.disposeComposition()
            }

            2 -> {
                // A Popup's view (compose-ui's PopupLayout), a compose view added to the window
                // manager.
                val view = target as AbstractComposeView
                view.disposeComposition()
                // The lifecycle owner tag is cleared before the view leaves the window manager, so
                // the removed view no longer refers to that owner; removeViewImmediate detaches it
                // synchronously.
                view.setTag(R.id.view_tree_lifecycle_owner, null)
                view.windowManager.removeViewImmediate(view)
            }

            3 -> {
                // The text toolbar of foundation (the served one); its dispose stops observing the
                // menu data and finishes the action mode.
                val callback = target as AndroidTextContextMenuToolbarProvider
                callback.dispose()
            }

            // Kinds 4 and 9 do the same thing and both release a ReleaseAdapter.
            4 -> (target as ReleaseAdapter).release()
            // A null state value skips close, while a non-null value that is not AutoCloseable
            // throws ClassCastException.
            5 -> ((target as ClosableStateHolder).state.value as AutoCloseable?)?.close()
            6 -> {
                val holder = target as ListenerJobHolder
                val listener = holder.delegate.listener
                // The job is cancelled and cleared only when both the listener and its job exist;
                // pendingCallback is cleared in every case.
                if (listener != null) {
                    val job = listener.job
                    if (job != null) {
                        job.cancel()
                        listener.job = null
                    }
                }
                holder.pendingCallback = null
            }

            // When the continuation is null, no cancel call is made.
            7 -> ((target as DeviceKeyHolder as DeviceKeyStore).continuation)?.cancel()
            // FLAG_SECURE is cleared only when the context resolves to an Activity that has a
            // window; otherwise nothing changes.
            8 -> ListFactory.findActivity(target as Context)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            9 -> (target as ReleaseAdapter).release()
            10 -> (target as Listener).callback = null
            11 -> {
                val job = target as SubscriptionHolder2
                // The subscription is marked inactive before the reference is dropped; with no
                // subscription only the null assignment runs.
                job.subscription?.isActive = false
                job.subscription = null
            }

            12 -> {
                // The registration is flagged disposed, its flags are zeroed and it is removed
                // from its owner's registrations; the registration held in next is then released
                // and the link dropped.
                val registration = target as ObserverRegistration
                registration.isDisposed = true
                registration.flags = 0
                registration.owner.registrations.remove(registration)
                registration.next?.release()
                registration.next = null
            }

            13 -> {
                // A Dialog composable's window (compose-ui's DialogWrapper).
                val dialog = target as Dialog
                dialog.dismiss()
                dialog.dialogLayout.disposeComposition()
            }

            // The perpetual screen left: its live subscription stops.
            14 -> (target as PerpetualViewModel).onStop()
            15 -> (target as PerpetualsViewModel).isActive.value = false
            // A null Activity leaves the orientation as it was.
            16 -> (target as Activity?)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            // shutdown stops new tasks from being accepted, while tasks already submitted still
            // run.
            17 -> (target as ExecutorService).shutdown()
            18 -> {
                val viewModel = target as SelectAssetViewModel
                // After the handle is released, the session value is replaced by what onClear
                // returns; a null session stays null.
                Preconditions.release(viewModel.handle)
                viewModel.filterSession.update { it?.onClear() }
            }

            else -> (target as CoroutineScope).cancel(null)
        }
    }
}
