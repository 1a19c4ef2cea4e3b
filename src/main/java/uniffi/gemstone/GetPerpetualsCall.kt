/*
 * Decodes the buffer into a list of names and returns whatever the store's getPerpetuals gives for
 * them.
 */
package uniffi.gemstone

suspend internal fun getPerpetualsCall(`store`: GemPerpetualStore, `names`: RustBuffer.ByValue): List<Perpetual> {
    
    return store.getPerpetuals(
        `names` = uniffi.gemstone.FfiConverterSequenceString.lift(`names`)
    )
 }
