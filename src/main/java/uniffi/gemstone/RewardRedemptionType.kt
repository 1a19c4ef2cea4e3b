/*
 * Lists two redemption types, ASSET and GIFT_ASSET, in that declaration order.
 */
package uniffi.gemstone

enum class RewardRedemptionType {
    ASSET,
    GIFT_ASSET;

    companion object
}
