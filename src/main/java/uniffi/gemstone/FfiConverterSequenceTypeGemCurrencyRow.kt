/*
 * Serializes lists of GemCurrencyRow as a leading Int length plus each row's encoding, and decodes
 * them by reading that length and then that many rows.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemCurrencyRow: FfiConverterRustBuffer<List<GemCurrencyRow>> {
    override fun read(buf: ByteBuffer): List<GemCurrencyRow> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemCurrencyRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemCurrencyRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemCurrencyRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemCurrencyRow>, buf: ByteBuffer) {
        // The count written here is what read uses to know how many rows follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemCurrencyRow.write(it, buf)
        }
    }
}
