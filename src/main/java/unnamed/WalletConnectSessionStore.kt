package unnamed

import uniffi.gemstone.Wallet

/** The wallet a WalletConnect request is answered for when none is named: the current one. */
interface WalletConnectSessionStore {
    fun currentWallet(): Wallet?
}
