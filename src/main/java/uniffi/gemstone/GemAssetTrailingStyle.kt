/*
 * Four trailing-element options for an asset: balance, toggle, copy or none.
 */
package uniffi.gemstone

public enum class GemAssetTrailingStyle {
    BALANCE,
    TOGGLE,
    COPY,
    NONE;
    companion object
}
