package com.brireria.android.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.SessionRepository

/**
 * Events for the activity itself. One is sent when the session ends after there was one (the last
 * wallet was deleted): the activity starts over, through the splash screen, into onboarding.
 */
class MainViewModel(sessionRepository: SessionRepository) : ViewModel() {
    private val channel = Channel<Unit>(Channel.CONFLATED)

    val events: Flow<Unit> = channel.receiveAsFlow()

    init {
        viewModelScope.launch {
            var hadSession = false
            sessionRepository.session.collect { session ->
                if (session != null) {
                    hadSession = true
                } else if (hadSession) {
                    hadSession = false
                    channel.send(Unit)
                }
            }
        }
    }
}
