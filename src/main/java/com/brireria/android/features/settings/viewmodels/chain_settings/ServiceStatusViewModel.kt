package com.brireria.android.features.settings.viewmodels.chain_settings

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uniffi.gemstone.GemListSection
import uniffi.gemstone.GemServiceStatusInterface
import uniffi.gemstone.GemServiceStatusSession

/**
 * The status of the app's services: the API endpoints and the stream, each with its latency. A
 * refresh asks every target at once; each answer updates its own row as it arrives.
 */
class ServiceStatusViewModel(
    @JvmField val statusService: GemServiceStatusInterface,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    @JvmField
    val sessionState = MutableStateFlow<GemServiceStatusSession?>(null)

    private val sectionsState = MutableStateFlow<List<GemListSection>>(emptyList())

    val sections: StateFlow<List<GemListSection>> = sectionsState.asStateFlow()

    private var jobs: List<Job> = emptyList()

    init {
        viewModelScope.launch(dispatcher) {
            try {
                sessionState.value = statusService.newSession()
                publish()
                refresh()
            } catch (e: Exception) {
                Log.e("ServiceStatus", "starting the status session failed", e)
            }
        }
    }

    fun refresh() {
        val session = sessionState.value ?: return
        jobs.forEach { it.cancel() }
        jobs = session.targets().map { target ->
            viewModelScope.launch(dispatcher) {
                val status = try {
                    statusService.status(target)
                } catch (e: Exception) {
                    ensureActive()
                    Log.e("ServiceStatus", "asking the status of a service failed", e)
                    return@launch
                }
                // A refresh that was cancelled while the status was asked for writes nothing.
                ensureActive()
                sessionState.update { it?.onStatus(target, status) }
                publish()
            }
        }
    }

    private fun publish() {
        sectionsState.value = sessionState.value?.sections() ?: emptyList()
    }
}
