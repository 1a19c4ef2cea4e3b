/*
 * Converts lists of Asset through a buffer as a 4-byte element count followed by each asset in
 * list order; allocationSize adds those 4 bytes to the sum of the per-asset sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAsset: FfiConverterRustBuffer<List<Asset>> {
    override fun read(buf: ByteBuffer): List<Asset> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeAsset.read(buf)
        }
    }

    override fun allocationSize(value: List<Asset>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAsset.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Asset>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAsset.write(it, buf)
        }
    }
}
