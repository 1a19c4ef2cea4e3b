/*
 * Converts List<GemChainSettingsSection> to and from a buffer layout of a 4-byte count followed by
 * each section, encoded by its own element converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemChainSettingsSection: FfiConverterRustBuffer<List<GemChainSettingsSection>> {
    override fun read(buf: ByteBuffer): List<GemChainSettingsSection> {
        val len = buf.getInt()
        return List<GemChainSettingsSection>(len) {
            FfiConverterTypeGemChainSettingsSection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemChainSettingsSection>): ULong {
        // This must equal the bytes that write emits: the count Int plus every element's size, so
        // callers can size the buffer first.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemChainSettingsSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemChainSettingsSection>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemChainSettingsSection.write(it, buf)
        }
    }
}
