package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Turns a SupportMessage list into a 4-byte element count followed by each message encoded by
 * FfiConverterTypeSupportMessage, and back again. The size estimate adds the 4 count bytes to the
 * sum of the per-message sizes.
 */
object FfiConverterSequenceTypeSupportMessage: FfiConverterRustBuffer<List<SupportMessage>> {
    override fun read(buf: ByteBuffer): List<SupportMessage> {
        val len = buf.getInt()
        return List<SupportMessage>(len) {
            FfiConverterTypeSupportMessage.read(buf)
        }
    }

    override fun allocationSize(value: List<SupportMessage>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSupportMessage.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SupportMessage>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSupportMessage.write(it, buf)
        }
    }
}
