/*
 * Decodes the wallet id and provider from their buffers, then returns the store's position ids for
 * them.
 */
package uniffi.gemstone

suspend internal fun getPositionIdsCall(`store`: GemPerpetualStore, `walletId`: RustBuffer.ByValue, `provider`: RustBuffer.ByValue): List<String> {
    
    // Each argument is lifted by its own converter before the store is called.
    return store.getPositionIds(
        `walletId` = uniffi.gemstone.FfiConverterString.lift(`walletId`)
    , `provider` = uniffi.gemstone.FfiConverterTypePerpetualProvider.lift(`provider`)
    )
 }
