/*
 * Converts lists of AssetPrice to and from a buffer as an Int count followed by every element,
 * each handled by FfiConverterTypeAssetPrice.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAssetPrice: FfiConverterRustBuffer<List<AssetPrice>> {
    override fun read(buf: ByteBuffer): List<AssetPrice> {
        val len = buf.getInt()
        return List<AssetPrice>(len) {
            FfiConverterTypeAssetPrice.read(buf)
        }
    }

    override fun allocationSize(value: List<AssetPrice>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAssetPrice.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    /**
     * buf needs at least allocationSize(value) bytes remaining; otherwise a put throws
     * BufferOverflowException partway through the write.
     */
    override fun write(value: List<AssetPrice>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAssetPrice.write(it, buf)
        }
    }
}
