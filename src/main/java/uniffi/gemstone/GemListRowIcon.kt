/*
 * Enumerates the 21 icons a list row can name, with NONE first and PIN, UNPIN and ADD_TO_WALLET
 * last; reordering changes each constant's ordinal.
 */
package uniffi.gemstone

enum class GemListRowIcon {
    
    NONE,
    APP_LOGO,
    WALLETS,
    SECURITY,
    NOTIFICATIONS,
    PRICE_ALERTS,
    PREFERENCES,
    WALLET_CONNECT,
    SUPPORT,
    REWARDS,
    ABOUT_US,
    DEVELOPER,
    CURRENCY,
    LANGUAGE,
    APPEARANCE,
    NETWORKS,
    CONTACTS,
    PERPETUALS,
    PIN,
    UNPIN,
    ADD_TO_WALLET;
    companion object
}
