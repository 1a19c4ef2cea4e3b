/*
 * Lists the eleven steps that a GemAppStartFailure can name alongside its message.
 */
package uniffi.gemstone

enum class GemAppStartStep {
    
    UPDATE_CONFIG,
    SETUP_ASSETS,
    SETUP_BANNERS,
    SYNC_ASSETS,
    SYNC_DEVICE,
    RECOVER_SUPPORT_MESSAGES,
    SETUP_NODES,
    SETUP_CHAINS,
    SETUP_WALLET_ASSETS,
    SETUP_WALLET_BANNERS,
    SYNC_WALLET_CONFIGURATION;
    companion object
}
