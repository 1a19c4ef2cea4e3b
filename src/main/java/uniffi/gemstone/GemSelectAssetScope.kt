/*
 * Two selection scopes, passed to native code inside GemSelectAssetFlow.
 */
package uniffi.gemstone

enum class GemSelectAssetScope {
    WALLET,
    ALL_ASSETS;
    companion object
}
