/*
 * Encodes a Resource list as its size, written with putInt, followed by each element via
 * FfiConverterTypeResource. Decoding reads the size first and rebuilds the list one element at a
 * time.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeResource: FfiConverterRustBuffer<List<Resource>> {
    override fun read(buf: ByteBuffer): List<Resource> {
        val len = buf.getInt()
        return List<Resource>(len) {
            FfiConverterTypeResource.read(buf)
        }
    }

    override fun allocationSize(value: List<Resource>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeResource.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Resource>, buf: ByteBuffer) {
        // The count goes first because read needs it before it can decode any element.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeResource.write(it, buf)
        }
    }
}
