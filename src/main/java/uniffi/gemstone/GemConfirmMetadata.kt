package uniffi.gemstone

/**
    Balance and price metadata for the confirm screen. */
    data class GemConfirmMetadata (
        /**
 * Balance on the transfer's asset.
 */
        val `assetBalance`: GemAssetBalance, 
        /**
 * Balance on the fee-paying asset.
 */
        val `feeAssetBalance`: GemAssetBalance, 
        /**
 * Asset prices.
 */
        val `prices`: List<AssetPrice>
    ) {
        /**
         * Both balances are kept, so fee checks still work when the fee asset differs from the
         * transfer's asset.
         */
        companion object
    }
