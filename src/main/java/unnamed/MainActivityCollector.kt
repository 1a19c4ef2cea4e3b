/*
 * Bridges MainActivity sources into onActivityEvent, using code 0 for view model events, 1 for the
 * settings store and 2 for notification permission requests. Emitted values are ignored, so only
 * the arrival of an item matters. applySystemBars updates the activity flag and the window inset
 * appearance together.
 */
package unnamed

import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brireria.android.MainActivity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class MainActivityCollector(
    private val activity: MainActivity
) {
    suspend fun collectEvents() {
        activity.mainViewModel().events.collect {
            onActivityEvent(activity, 0)
        }
    }

    suspend fun collectStates() {
        val store = activity.settingsViewModel().store
        // The flow emits once, reading and parsing on the store's dispatcher, so event 1 fires at
        // most once per call.
        flow { emit(store.read()) }
            .map { store.parse(it) }
            .flowOn(store.dispatcher)
            .collect {
                onActivityEvent(activity, 1)
            }
    }

    suspend fun collectPermissions() {
        activity.notificationPermissionRequests
            .flow
            .collect {
                onActivityEvent(activity, 2)
            }
    }

    suspend fun repeatPermissions() {
        // Collection starts each time the lifecycle reaches STARTED and is cancelled when it falls
        // below.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectPermissions()
        }
    }

    suspend fun applySystemBars(enabled: Boolean) {
        activity.lightStatusBars = enabled
        val window = activity.window
        val windowInsetsController = WindowCompat.getInsetsController(window, activity.window.decorView)
        // The flags are inverted: enabled turns light bar appearance off.
        windowInsetsController.isAppearanceLightStatusBars = !enabled
        windowInsetsController.isAppearanceLightNavigationBars = !enabled
        activity.updateSystemBars(enabled)
    }
}
