/*
 * Round-trips List<GemCollectibleAttribute> through a buffer: write puts the size and then each
 * attribute, allocationSize predicts those bytes, and read rebuilds the list.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemCollectibleAttribute: FfiConverterRustBuffer<List<GemCollectibleAttribute>> {
    override fun read(buf: ByteBuffer): List<GemCollectibleAttribute> {
        val len = buf.getInt()
        // Elements are built in index order from 0 to len-1, and each read starts where the
        // previous one stopped.
        return List<GemCollectibleAttribute>(len) {
            FfiConverterTypeGemCollectibleAttribute.read(buf)
        }
    }

    override fun allocationSize(value: List<GemCollectibleAttribute>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemCollectibleAttribute.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemCollectibleAttribute>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemCollectibleAttribute.write(it, buf)
        }
    }
}
