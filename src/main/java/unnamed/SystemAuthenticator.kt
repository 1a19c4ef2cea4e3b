package unnamed

import android.content.Context
import androidx.biometric.BiometricManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device can authenticate its user (biometrics or the device credential), which the
 * app lock needs. [refresh] re-checks, e.g. when the activity comes back from the settings.
 */
class SystemAuthenticator(private val context: Context) {
    private val state = MutableStateFlow(check())

    val authState: StateFlow<Boolean> = state

    fun refresh() {
        state.value = check()
    }

    private fun check(): Boolean =
        BiometricManager.from(context).canAuthenticate(AUTHENTICATORS) == BiometricManager.BIOMETRIC_SUCCESS

    companion object {
        const val AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
    }
}
