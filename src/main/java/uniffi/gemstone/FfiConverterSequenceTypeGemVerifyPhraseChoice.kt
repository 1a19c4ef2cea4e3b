/*
 * Handles List<GemVerifyPhraseChoice> in a byte buffer. write puts the element count and then each
 * choice through FfiConverterTypeGemVerifyPhraseChoice, read reverses this, and allocationSize
 * totals 4 bytes plus every choice's size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemVerifyPhraseChoice: FfiConverterRustBuffer<List<GemVerifyPhraseChoice>> {
    override fun read(buf: ByteBuffer): List<GemVerifyPhraseChoice> {
        // getInt consumes 4 bytes and leaves the position at the first encoded choice.
        val len = buf.getInt()
        return List<GemVerifyPhraseChoice>(len) {
            FfiConverterTypeGemVerifyPhraseChoice.read(buf)
        }
    }

    override fun allocationSize(value: List<GemVerifyPhraseChoice>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemVerifyPhraseChoice.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemVerifyPhraseChoice>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemVerifyPhraseChoice.write(it, buf)
        }
    }
}
