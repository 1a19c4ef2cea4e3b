package com.brireria.android.features.settings.viewmodels.chain_settings

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uniffi.gemstone.GemAddNodeException
import uniffi.gemstone.GemAddNodeViewState
import uniffi.gemstone.GemChainSettingsServiceInterface
import uniffi.gemstone.GemNodeCheck
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.GemAddNodeSession

/**
 * Adding a custom node to [chain]: the url typed or pasted is checked (chain id, sync state,
 * latest block, latency) as soon as it is one; a checked node can be imported once, after which
 * [onImported] of the screen runs.
 */
class AddNodeViewModel(
    private val chainSettingsService: GemChainSettingsServiceInterface,
    @JvmField val chain: String,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    @JvmField
    val sessionState = MutableStateFlow<GemAddNodeSession?>(null)

    private val viewStateFlow = MutableStateFlow<GemAddNodeViewState?>(null)

    val viewState: StateFlow<GemAddNodeViewState?> = viewStateFlow.asStateFlow()

    /** The running import; a second tap while it runs starts nothing. */
    @JvmField
    var importJob: Job? = null

    private var checkJob: Job? = null

    init {
        viewModelScope.launch(dispatcher) {
            try {
                publish(chainSettingsService.newAddNodeSession(chain))
            } catch (e: Exception) {
                Log.e("AddNode", "starting the node session failed", e)
            }
        }
    }

    private fun publish(session: GemAddNodeSession) {
        sessionState.value = session
        viewStateFlow.value = session.viewState()
    }

    /** The url field changed: a url is checked at once (an older check is dropped). */
    fun onInput(url: String) {
        val session = sessionState.value?.onInput(url) ?: return
        publish(session)
        checkJob?.cancel()
        if (!session.checksUrl()) return
        checkJob = viewModelScope.launch(dispatcher) {
            publish(session.onChecking())
            val next = try {
                val check: GemNodeCheck = chainSettingsService.checkNode(chain, url)
                sessionState.value?.onChecked(url, check)
            } catch (e: GemAddNodeException) {
                sessionState.value?.onCheckFailed(url, e)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("AddNode", "checking $url failed", e)
                sessionState.value?.onCheckFailed(url, null)
            }
            next?.let { publish(it) }
        }
    }

    /** Imports the checked node; nothing while an import runs or when the check does not allow it. */
    fun import(onImported: () -> Unit) {
        if (importJob?.isActive == true) return
        val session = sessionState.value ?: return
        if (!session.viewState().canImport) return
        val check = session.check ?: return
        importJob = viewModelScope.launch(dispatcher) {
            try {
                chainSettingsService.addNode(chain, check.url)
                publish(session.onImported())
                onImported()
            } catch (e: GemServiceException) {
                sessionState.update { it?.onAddFailed(e) }
                sessionState.value?.let { publish(it) }
            }
        }
    }
}
