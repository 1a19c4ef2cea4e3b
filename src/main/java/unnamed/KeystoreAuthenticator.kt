package unnamed

import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.BiometricManager
import uniffi.gemstone.GemKeystoreAuthentication

/**
 * How the user confirms access to wallet secrets: with the app lock on, biometrics where enrolled,
 * else the device's screen lock; with it off (or no lock on the device), nothing is asked.
 */
class KeystoreAuthenticator(
    private val context: Context,
    @JvmField val configStore: ConfigStore,
) {
    fun authentication(): GemKeystoreAuthentication {
        if (!configStore.isAuthenticationEnabled()) {
            return GemKeystoreAuthentication.NONE
        }
        val biometrics = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        if (biometrics == BiometricManager.BIOMETRIC_SUCCESS) {
            return GemKeystoreAuthentication.BIOMETRICS
        }
        val keyguard = context.getSystemService(KeyguardManager::class.java)
        return if (keyguard?.isDeviceSecure == true) GemKeystoreAuthentication.PASSCODE else GemKeystoreAuthentication.NONE
    }
}
