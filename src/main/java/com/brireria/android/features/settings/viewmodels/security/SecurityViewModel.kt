package com.brireria.android.features.settings.viewmodels.security

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import uniffi.gemstone.GemLockPeriod
import unnamed.AppConstants
import unnamed.ConfigStore

/**
 * Security settings: whether the app lock (and authentication before signing and before showing a
 * secret) is on, and after how long in the background the app locks. The lock can only be turned
 * on when the device can authenticate its user ([canAuthenticate]: biometrics or the device
 * credential); a change of the switch is confirmed by the user's authentication (the screen asks
 * for it through the prompt controller before calling [setAuthenticationEnabled]).
 */
class SecurityViewModel(
    private val configStore: ConfigStore,
    private val canAuthenticate: () -> Boolean,
) : ViewModel() {
    val authenticationEnabled: StateFlow<Boolean> = configStore.first

    val lockPeriod: StateFlow<GemLockPeriod> = configStore.second

    @Suppress("UNCHECKED_CAST")
    val lockPeriods: List<GemLockPeriod> = AppConstants.lockPeriods as List<GemLockPeriod>

    /** Whether the switch can be turned on now (it can always be turned off). */
    fun canEnable(): Boolean = canAuthenticate()

    /** False when turning the lock on is refused because the device cannot authenticate. */
    fun setAuthenticationEnabled(enabled: Boolean): Boolean {
        if (enabled && !canAuthenticate()) return false
        configStore.setAuthenticationEnabled(enabled)
        return true
    }

    fun setLockPeriod(period: GemLockPeriod) {
        configStore.setLockPeriod(period)
    }
}
