/*
 * Converts lists of GemRecentsDay to and from a buffer in a count-then-elements layout, where each
 * day's bytes come from FfiConverterTypeGemRecentsDay.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemRecentsDay: FfiConverterRustBuffer<List<GemRecentsDay>> {
    override fun read(buf: ByteBuffer): List<GemRecentsDay> {
        val len = buf.getInt()
        // Each element read advances the shared buffer position, so days are decoded strictly in
        // list order.
        return List<GemRecentsDay>(len) {
            FfiConverterTypeGemRecentsDay.read(buf)
        }
    }

    override fun allocationSize(value: List<GemRecentsDay>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemRecentsDay.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemRecentsDay>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemRecentsDay.write(it, buf)
        }
    }
}
