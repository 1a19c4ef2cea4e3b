/*
 * Handles list-valued GemContactAddressField data by prefixing the element count as an Int and
 * delegating each field to FfiConverterTypeGemContactAddressField for reading, sizing and writing.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemContactAddressField: FfiConverterRustBuffer<List<GemContactAddressField>> {
    override fun read(buf: ByteBuffer): List<GemContactAddressField> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemContactAddressField.read(buf)
        }
    }

    override fun allocationSize(value: List<GemContactAddressField>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemContactAddressField.allocationSize(it) }.sum()
        // Two fields of 8 and 12 bytes give 4 + 20 = 24 bytes.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemContactAddressField>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Elements are written sequentially after the count, which read relies on to rebuild the
        // list in order.
        value.iterator().forEach {
            FfiConverterTypeGemContactAddressField.write(it, buf)
        }
    }
}
