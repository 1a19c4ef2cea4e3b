package unnamed

import uniffi.gemstone.GemLocalizedText

/**
 * The wallet name texts the native core hands out for a new wallet ("Wallet #n", or the network's
 * name and the number for a single-chain wallet) and the import screen's titles (multicoin, a
 * chain's network). Any other text keeps its variant name, so a wrong
 * text is visible rather than empty.
 */
object WalletNames {
    @JvmStatic
    fun text(text: GemLocalizedText): String = when (text) {
        is GemLocalizedText.WalletDefaultName -> "Wallet #${text.index}"
        is GemLocalizedText.WalletDefaultNameChain -> "${text.networkName} #${text.index}"
        GemLocalizedText.WalletMulticoin -> "Multi-Coin"
        is GemLocalizedText.ChainNetworkName -> chainName(text.chain)
        else -> text.toString()
    }
}
