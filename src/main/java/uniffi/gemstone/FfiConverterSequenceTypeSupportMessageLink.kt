/*
 * Serializes lists of SupportMessageLink as an Int length prefix followed by the elements, each
 * handled by FfiConverterTypeSupportMessageLink.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeSupportMessageLink: FfiConverterRustBuffer<List<SupportMessageLink>> {
    override fun read(buf: ByteBuffer): List<SupportMessageLink> {
        val len = buf.getInt()
        return List<SupportMessageLink>(len) {
            FfiConverterTypeSupportMessageLink.read(buf)
        }
    }

    override fun allocationSize(value: List<SupportMessageLink>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSupportMessageLink.allocationSize(it) }.sum()
        // For example, two links needing 12 and 20 bytes give 4 + 32 = 36 bytes, and an empty list
        // gives 4.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SupportMessageLink>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSupportMessageLink.write(it, buf)
        }
    }
}
