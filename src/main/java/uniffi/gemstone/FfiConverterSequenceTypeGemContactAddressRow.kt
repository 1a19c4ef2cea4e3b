/*
 * Reads and writes lists of GemContactAddressRow as a 4-byte count followed by the rows, each
 * encoded by FfiConverterTypeGemContactAddressRow. The size computation mirrors that layout
 * exactly.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemContactAddressRow: FfiConverterRustBuffer<List<GemContactAddressRow>> {
    override fun read(buf: ByteBuffer): List<GemContactAddressRow> {
        val len = buf.getInt()
        // List builds one row per index, consuming the buffer sequentially.
        return List(len) {
            FfiConverterTypeGemContactAddressRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemContactAddressRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemContactAddressRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemContactAddressRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemContactAddressRow.write(it, buf)
        }
    }
}
