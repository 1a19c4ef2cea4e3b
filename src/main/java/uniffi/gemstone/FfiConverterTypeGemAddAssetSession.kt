/*
 * Serializes GemAddAssetSession records field by field into a ByteBuffer and back, handing each
 * field to its own converter. write, read and allocationSize walk the same six fields in the same
 * order: chain, address, asset, isLoading, isAdding, failed.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAddAssetSession: FfiConverterRustBuffer<GemAddAssetSession> {
    override fun read(buf: ByteBuffer): GemAddAssetSession {
        // Arguments are positional, so this read order must match both write's order and the
        // constructor's parameter order; swapping the three Boolean reads would silently mix up
        // isLoading, isAdding and failed.
        return GemAddAssetSession(
            FfiConverterOptionalTypeChain.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeAsset.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemAddAssetSession) = (
            FfiConverterOptionalTypeChain.allocationSize(value.`chain`) +
            FfiConverterString.allocationSize(value.`address`) +
            FfiConverterOptionalTypeAsset.allocationSize(value.`asset`) +
            FfiConverterBoolean.allocationSize(value.`isLoading`) +
            FfiConverterBoolean.allocationSize(value.`isAdding`) +
            FfiConverterBoolean.allocationSize(value.`failed`)
    )

    override fun write(value: GemAddAssetSession, buf: ByteBuffer) {
        FfiConverterOptionalTypeChain.write(value.`chain`, buf)
        FfiConverterString.write(value.`address`, buf)
        FfiConverterOptionalTypeAsset.write(value.`asset`, buf)
        FfiConverterBoolean.write(value.`isLoading`, buf)
        FfiConverterBoolean.write(value.`isAdding`, buf)
        FfiConverterBoolean.write(value.`failed`, buf)
    }
}
