/*
 * Encodes and decodes lists of GemProviderRow as an Int length prefix followed by the elements,
 * each handled by FfiConverterTypeGemProviderRow, so read consumes exactly what write emitted.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemProviderRow: FfiConverterRustBuffer<List<GemProviderRow>> {
    override fun read(buf: ByteBuffer): List<GemProviderRow> {
        val len = buf.getInt()
        return List<GemProviderRow>(len) {
            FfiConverterTypeGemProviderRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemProviderRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemProviderRow.allocationSize(it) }.sum()
        // Example: two rows of 12 bytes each need 4 + 24 = 28 bytes.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemProviderRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemProviderRow.write(it, buf)
        }
    }
}
