/*
 * Reads and writes GemValidatorRow lists as a leading Int count followed by the elements, handled
 * one by one by FfiConverterTypeGemValidatorRow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemValidatorRow: FfiConverterRustBuffer<List<GemValidatorRow>> {
    override fun read(buf: ByteBuffer): List<GemValidatorRow> {
        val len = buf.getInt()
        return List<GemValidatorRow>(len) {
            FfiConverterTypeGemValidatorRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemValidatorRow>): ULong {
        // Covers the Int written by putInt; the total is only as accurate as each element's
        // allocationSize.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemValidatorRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemValidatorRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemValidatorRow.write(it, buf)
        }
    }
}
