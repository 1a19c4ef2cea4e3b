/*
 * Moves lists of GemConnectionPermission across the buffer boundary: write emits the list size as
 * an Int and then each permission in order, and read consumes the same count before decoding that
 * many permissions.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemConnectionPermission: FfiConverterRustBuffer<List<GemConnectionPermission>> {
    override fun read(buf: ByteBuffer): List<GemConnectionPermission> {
        // The count is taken first, so the element bytes must follow immediately after it.
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemConnectionPermission.read(buf)
        }
    }

    override fun allocationSize(value: List<GemConnectionPermission>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemConnectionPermission.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemConnectionPermission>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemConnectionPermission.write(it, buf)
        }
    }
}
