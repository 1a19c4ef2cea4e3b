/*
 * Reads and writes sequences of GemReceiveWarning using a 4-byte size prefix, with each element's
 * encoding handed to FfiConverterTypeGemReceiveWarning, and allocationSize adds the prefix to each
 * warning's size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemReceiveWarning: FfiConverterRustBuffer<List<GemReceiveWarning>> {
    override fun read(buf: ByteBuffer): List<GemReceiveWarning> {
        val len = buf.getInt()
        return List<GemReceiveWarning>(len) {
            FfiConverterTypeGemReceiveWarning.read(buf)
        }
    }

    override fun allocationSize(value: List<GemReceiveWarning>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemReceiveWarning.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemReceiveWarning>, buf: ByteBuffer) {
        // The count must come before the elements because read uses it to know how many warnings
        // to decode.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemReceiveWarning.write(it, buf)
        }
    }
}
