/*
 * Serializes a List<GemChainRow> into a buffer as an Int count followed by the elements, and read
 * consumes them in exactly that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemChainRow: FfiConverterRustBuffer<List<GemChainRow>> {
    override fun read(buf: ByteBuffer): List<GemChainRow> {
        val len = buf.getInt()
        // A negative count makes List() throw IllegalArgumentException, and each element read
        // advances the buffer position for the next one.
        return List<GemChainRow>(len) {
            FfiConverterTypeGemChainRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemChainRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemChainRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemChainRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemChainRow.write(it, buf)
        }
    }
}
