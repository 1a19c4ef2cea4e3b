package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The app's current session. [session] is null until a current wallet is known and again after
 * the last wallet is deleted; [getSession] is for screens that only exist with a wallet.
 */
interface SessionRepository {
    val session: StateFlow<WalletSession?>

    fun getSession(): WalletSession
}
