/*
 * Encodes and decodes List<BrireRiaRow> as a 4-byte count plus each element's own encoding.
 * allocationSize predicts the byte total that write will use.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBrireRiaRow: FfiConverterRustBuffer<List<BrireRiaRow>> {
    override fun read(buf: ByteBuffer): List<BrireRiaRow> {
        val len = buf.getInt()
        return List<BrireRiaRow>(len) {
            FfiConverterTypeBrireRiaRow.read(buf)
        }
    }

    override fun allocationSize(value: List<BrireRiaRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBrireRiaRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<BrireRiaRow>, buf: ByteBuffer) {
        // An empty list writes only the count 0, taking 4 bytes.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeBrireRiaRow.write(it, buf)
        }
    }
}
