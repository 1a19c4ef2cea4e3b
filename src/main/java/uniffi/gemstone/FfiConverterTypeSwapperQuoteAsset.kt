/*
 * Encodes SwapperQuoteAsset as id, symbol, decimal count and asset type, in the same order for
 * read, allocationSize and write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapperQuoteAsset: FfiConverterRustBuffer<SwapperQuoteAsset> {
    override fun read(buf: ByteBuffer): SwapperQuoteAsset {
        return SwapperQuoteAsset(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeAssetType.read(buf),
        )
    }

    /**
     * The result is the exact byte count write produces for this value, summed field by field, so
     * the caller can size the buffer first.
     */
    override fun allocationSize(value: SwapperQuoteAsset) = (
            FfiConverterString.allocationSize(value.id)
            + FfiConverterString.allocationSize(value.symbol)
            + FfiConverterUInt.allocationSize(value.decimals)
            + FfiConverterTypeAssetType.allocationSize(value.assetType)
    )

    override fun write(value: SwapperQuoteAsset, buf: ByteBuffer)  {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.symbol, buf)
        FfiConverterUInt.write(value.decimals, buf)
        FfiConverterTypeAssetType.write(value.assetType, buf)
    }
}
