/*
 * Reads and writes lists of GemNotificationRow as an int count followed by every row in order,
 * with each row handled by FfiConverterTypeGemNotificationRow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemNotificationRow: FfiConverterRustBuffer<List<GemNotificationRow>> {
    override fun read(buf: ByteBuffer): List<GemNotificationRow> {
        // A negative count makes the List constructor throw instead of returning an empty list.
        val len = buf.getInt()
        return List<GemNotificationRow>(len) {
            FfiConverterTypeGemNotificationRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemNotificationRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemNotificationRow.allocationSize(it) }.sum()
        // Size example: two rows of 20 and 30 bytes give 4 + 50 = 54.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemNotificationRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemNotificationRow.write(it, buf)
        }
    }
}
