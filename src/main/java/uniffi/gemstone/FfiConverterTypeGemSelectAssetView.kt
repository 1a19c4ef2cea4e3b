package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Serializes a GemSelectAssetView as its sections sequence followed by its state enum, using those
 * types' converters. The size is the sum of both parts.
 */
public object FfiConverterTypeGemSelectAssetView: FfiConverterRustBuffer<GemSelectAssetView> {
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(`view`: GemSelectAssetView) = 
        (FfiConverterSequenceTypeGemAssetSection.allocationSize(`view`.`sections`) 
       + FfiConverterTypeGemSelectAssetState.allocationSize(`view`.`state`))

    override fun write(`view`: GemSelectAssetView, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemAssetSection.write(`view`.`sections`, buf)
        FfiConverterTypeGemSelectAssetState.write(`view`.`state`, buf)
    }

    /**
     * Sections must be read before state, because write places them first in the bytes.
     */
    override fun read(buf: ByteBuffer): GemSelectAssetView {
        return GemSelectAssetView(
            FfiConverterSequenceTypeGemAssetSection.read(buf),
            FfiConverterTypeGemSelectAssetState.read(buf),
            )
    }
}
