package com.brireria.android.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import unnamed.SessionRepository
import unnamed.WalletSession

/** The current wallet for the activity's content; null without a wallet. */
class SessionViewModel(sessionRepository: SessionRepository) : ViewModel() {
    val walletState: StateFlow<WalletSession?> = sessionRepository.session
}
