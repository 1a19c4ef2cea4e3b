package unnamed

import kotlinx.coroutines.flow.Flow
import uniffi.gemstone.Wallet

/**
 * The app-wide session as the view models and background services follow it: the current session
 * and, derived from it, the current wallet.
 */
interface AppCoroutineScope : SessionRepository {
    val walletFlow: Flow<Wallet?>
}
