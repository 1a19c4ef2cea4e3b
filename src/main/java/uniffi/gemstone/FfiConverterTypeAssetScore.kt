/*
 * Converts an AssetScore as an Int rank followed by an AssetRank tag. The read, allocationSize and
 * write methods all keep that order. The size is the Int converter's size plus the four bytes the
 * AssetRank converter reports.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeAssetScore: FfiConverterRustBuffer<AssetScore> {
    override fun read(buf: ByteBuffer): AssetScore {
        // Arguments are positional: the Int is read before the enum tag, just as write emits them.
        return AssetScore(
            FfiConverterInt.read(buf),
            FfiConverterTypeAssetRank.read(buf),
        )
    }

    override fun allocationSize(value: AssetScore): ULong {
        return FfiConverterInt.allocationSize(value.rank) +
            FfiConverterTypeAssetRank.allocationSize(value.rankType)
    }

    override fun write(value: AssetScore, buf: ByteBuffer) {
        FfiConverterInt.write(value.rank, buf)
        FfiConverterTypeAssetRank.write(value.rankType, buf)
    }
}
