package uniffi.gemstone

/**
    Confirm-screen load output. */
    data class GemConfirmLoad (
        /**
 * Transfer data.
 */
        val `transfer`: GemTransferData, 
        /**
 * Sender account.
 */
        val `sender`: Account, 
        /**
 * Fee asset.
 */
        val `feeAsset`: Asset, 
        /**
 * Balance and price metadata.
 */
        val `metadata`: GemConfirmMetadata, 
        /**
 * Supported fee choices.
 */
        val `feeAssets`: List<GemFeeAsset>, 
        /**
 * Simulation state.
 */
        val `simulation`: GemConfirmSimulationState, 
        /**
 * Optional address name.
 */
        val `addressName`: uniffi.gemstone.AddressName?, 
        /**
 * Optional fee.
 */
        val `fee`: GemConfirmFee?
    ) {
        /**
         * The empty companion object gives callers a place to hang extension functions, such as
         * test fixtures, on this type.
         */
        companion object
    }
