/*
 * Serializes lists of AssetBasic with a 4-byte count prefix; allocationSize must agree with write,
 * since it predicts how many bytes write will put.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAssetBasic: FfiConverterRustBuffer<List<AssetBasic>> {
    override fun read(buf: ByteBuffer): List<AssetBasic> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeAssetBasic.read(buf)
        }
    }

    override fun allocationSize(value: List<AssetBasic>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAssetBasic.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AssetBasic>, buf: ByteBuffer) {
        // Writing the count before the elements lets read size its List up front.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAssetBasic.write(it, buf)
        }
    }
}
