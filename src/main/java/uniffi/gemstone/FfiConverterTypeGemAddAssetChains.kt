/*
 * Converts GemAddAssetChains to and from a buffer as its chain list, an optional default chain and
 * a picker flag, always in that fixed order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAddAssetChains: FfiConverterRustBuffer<GemAddAssetChains> {
    override fun read(buf: ByteBuffer): GemAddAssetChains {
        return GemAddAssetChains(
            FfiConverterSequenceTypeChain.read(buf),
            FfiConverterOptionalTypeChain.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemAddAssetChains) = (
            FfiConverterSequenceTypeChain.allocationSize(value.chains)
            + FfiConverterOptionalTypeChain.allocationSize(value.defaultChain)
            + FfiConverterBoolean.allocationSize(value.showsPicker)
    )

    /**
     * This must stay in the same order as read, because the buffer carries no field names or
     * offsets to realign on.
     */
    override fun write(value: GemAddAssetChains, buf: ByteBuffer) {
        FfiConverterSequenceTypeChain.write(value.chains, buf)
        FfiConverterOptionalTypeChain.write(value.defaultChain, buf)
        FfiConverterBoolean.write(value.showsPicker, buf)
    }
}
