package unnamed

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uniffi.gemstone.GemAppUpdateOffer
import uniffi.gemstone.GemAppUpdateService

/**
 * The update this build's store offers, if any: [checkForUpdate] asks the native core about the
 * store's newest release for the running version, and [updateState] holds the answer.
 */
class AppUpdateHolder(
    @JvmField val updateService: GemAppUpdateService,
    @JvmField val platformStore: PlatformStoreProvider,
) {
    /** The last answer: null before the first check, an offer of null when there is no update. */
    data class UpdateState(@JvmField val offer: GemAppUpdateOffer?)

    private val state = MutableStateFlow<UpdateState?>(null)

    val updateState: StateFlow<UpdateState?> = state

    suspend fun checkForUpdate() {
        val offer = try {
            updateService.check(platformStore.appStore.platformStore, ApplicationPreferences.VERSION_NAME)
        } catch (error: Exception) {
            Log.w("AppUpdateHolder", "update check failed", error)
            return
        }
        state.value = UpdateState(offer)
    }

    /** The offer is skipped: the core remembers its version, and it is offered no more. */
    fun skip(offer: GemAppUpdateOffer) {
        updateService.skip(offer)
        state.value = UpdateState(null)
    }
}
