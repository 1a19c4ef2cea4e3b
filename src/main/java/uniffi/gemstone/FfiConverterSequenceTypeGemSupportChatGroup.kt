/*
 * Encodes a list of GemSupportChatGroup as a 4-byte count plus the elements in order, and decodes
 * that layout back into a list, with FfiConverterTypeGemSupportChatGroup handling each element.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemSupportChatGroup: FfiConverterRustBuffer<List<GemSupportChatGroup>> {
    override fun read(buf: ByteBuffer): List<GemSupportChatGroup> {
        val len = buf.getInt()
        return List<GemSupportChatGroup>(len) {
            FfiConverterTypeGemSupportChatGroup.read(buf)
        }
    }

    override fun allocationSize(value: List<GemSupportChatGroup>): ULong {
        val sizeForLength = 4UL
        // Each element's own size is summed, since elements may encode to different lengths.
        val sizeForItems = value.map { FfiConverterTypeGemSupportChatGroup.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemSupportChatGroup>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemSupportChatGroup.write(it, buf)
        }
    }
}
