package com.brireria.android.features.settings.viewmodels.developer

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uniffi.gemstone.GemDeveloperServiceInterface
import unnamed.AppStore
import unnamed.DeveloperAction
import unnamed.ErrorMapper

/**
 * The developer screen: the device id, the push token and the store the build comes from (each
 * copyable; the store is the build's own), and actions that clear local data so it is loaded again (codes of [DeveloperAction]).
 */
class DeveloperViewModel(
    @JvmField val context: Context,
    @JvmField val developerService: GemDeveloperServiceInterface,
    appStore: AppStore?,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val deviceIdState = MutableStateFlow("")
    private val pushTokenState = MutableStateFlow("")
    private val storeState = MutableStateFlow(appStore)
    private val messageState = MutableStateFlow<String?>(null)

    val deviceId: StateFlow<String> = deviceIdState.asStateFlow()

    @JvmField
    val pushToken: StateFlow<String> = pushTokenState.asStateFlow()

    @JvmField
    val store: StateFlow<AppStore?> = storeState.asStateFlow()

    /** The outcome of the last action, for the screen's snackbar. */
    val message: StateFlow<String?> = messageState.asStateFlow()

    init {
        viewModelScope.launch(dispatcher) { load() }
    }

    suspend fun load() {
        deviceIdState.value = runCatching { developerService.deviceId() }.getOrDefault("")
        pushTokenState.value = runCatching { developerService.pushToken() }.getOrDefault("")
    }

    /** The screen showed the message. */
    fun messageShown() {
        messageState.value = null
    }

    /** Runs one clear action (a [DeveloperAction] code) and reports how it went. */
    fun run(action: Int, label: String) {
        messageState.value = null
        viewModelScope.launch(dispatcher) {
            messageState.value = try {
                DeveloperAction(this@DeveloperViewModel, action.toByte()).run()
                "$label: done"
            } catch (e: Exception) {
                Log.e("Developer", "developer action $action failed", e)
                "$label: " + ErrorMapper.map(e).prompt(context)
            }
        }
    }
}
