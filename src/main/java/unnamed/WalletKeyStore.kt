package unnamed

import java.io.File

/** The directory the native keystore keeps the wallets' sealed secrets in (the app data directory). */
class WalletKeyStore(baseDir: String) {
    @JvmField
    val directory = File(baseDir)
}
