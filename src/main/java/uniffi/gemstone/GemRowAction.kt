/*
 * Closed set of row actions: thirty-one parameterless singletons plus one Explorer case carrying a
 * URL. Because the class is sealed, an exhaustive when expression must handle every case.
 */
package uniffi.gemstone

sealed class GemRowAction {
    /**
     * Empty companion objects let extension functions be attached to the type name itself.
     */
    companion object

    /**
     * Singleton cases carry no data, so equality and when matching are by object identity.
     */
    object SetPriceAlert: GemRowAction()

    object Price: GemRowAction()

    object PriceAlerts: GemRowAction()

    object Wallets: GemRowAction()

    object AddToWallet: GemRowAction()

    object WalletConnect: GemRowAction()

    object Pin: GemRowAction()

    object Support: GemRowAction()

    object Notifications: GemRowAction()

    object Networks: GemRowAction()

    object Rewards: GemRowAction()

    object Perpetuals: GemRowAction()

    object Earn: GemRowAction()

    object PerpetualLeverage: GemRowAction()

    object PerpetualTakeProfit: GemRowAction()

    object PerpetualStopLoss: GemRowAction()

    object PerpetualMarginType: GemRowAction()

    object Contacts: GemRowAction()

    object Preferences: GemRowAction()

    object Currency: GemRowAction()

    object Appearance: GemRowAction()

    object Language: GemRowAction()

    object Security: GemRowAction()

    object Authentication: GemRowAction()

    object Stake: GemRowAction()

    /**
     * Network is a separate case from Networks, so a when branch on one never matches the other.
     */
    object Network: GemRowAction()

    object LockPeriod: GemRowAction()

    object PushNotifications: GemRowAction()

    object HideBalance: GemRowAction()

    object Developer: GemRowAction()

    object AboutUs: GemRowAction()

    /**
     * Explorer is the only case with data; two Explorer values are equal when their url strings
     * match.
     */
    data class Explorer(val url: String) : GemRowAction() {
        companion object
    }
}
