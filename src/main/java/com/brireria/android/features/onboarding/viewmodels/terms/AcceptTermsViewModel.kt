package com.brireria.android.features.onboarding.viewmodels.terms

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uniffi.gemstone.GemAcceptTermsItem
import uniffi.gemstone.GemPreferencesServiceInterface
import uniffi.gemstone.GemTermsSession
import uniffi.gemstone.GemTermsViewState

/**
 * The terms step of onboarding: each item is toggled through the terms session (a value type, every
 * toggle returns the next session, whose view state the core computes); once all are accepted,
 * [accept] records it in preferences so the step is not shown again.
 */
class AcceptTermsViewModel(private val preferences: GemPreferencesServiceInterface) : ViewModel() {
    private var session = GemTermsSession(emptyList())

    private val state = MutableStateFlow<GemTermsViewState?>(null)

    /** Null while the core could not compute the terms (see [error]). */
    val viewState: StateFlow<GemTermsViewState?> = state.asStateFlow()

    @JvmField
    val error = MutableStateFlow<String?>(null)

    /** True when the terms were accepted before: the step is skipped. */
    val isCompleted: Boolean
        get() = preferences.isAcceptTermsCompleted()

    init {
        show(session)
    }

    fun onToggle(item: GemAcceptTermsItem) {
        show(session.onToggle(item))
    }

    private fun show(next: GemTermsSession) {
        try {
            state.value = next.viewState()
            session = next
            error.value = null
        } catch (failure: Exception) {
            error.value = failure.message ?: failure.toString()
        }
    }

    /** Records the acceptance; false while an item is still not accepted. */
    fun accept(): Boolean {
        if (state.value?.isAccepted != true) {
            return false
        }
        preferences.setAcceptTermsCompleted()
        return true
    }
}
