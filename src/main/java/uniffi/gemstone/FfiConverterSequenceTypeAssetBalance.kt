/*
 * Encodes lists of AssetBalance as a count followed by each balance, and decodes them in that same
 * order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAssetBalance: FfiConverterRustBuffer<List<AssetBalance>> {
    override fun read(buf: ByteBuffer): List<AssetBalance> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeAssetBalance.read(buf)
        }
    }

    override fun allocationSize(value: List<AssetBalance>): ULong {
        val sizeForLength = 4UL
        // Sizes are summed as ULong, so one element of 16 bytes gives 4 + 16 = 20.
        val sizeForItems = value.map { FfiConverterTypeAssetBalance.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AssetBalance>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAssetBalance.write(it, buf)
        }
    }
}
