package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The session as the stream connection and the perpetual price source follow it. */
interface WalletSessionHolder {
    val state: StateFlow<WalletSession?>
}
