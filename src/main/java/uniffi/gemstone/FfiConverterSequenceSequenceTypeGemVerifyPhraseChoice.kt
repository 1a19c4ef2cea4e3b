/*
 * Converts a list of lists of GemVerifyPhraseChoice: a 4-byte Int count of inner lists, then each
 * inner list in turn through FfiConverterSequenceTypeGemVerifyPhraseChoice.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceSequenceTypeGemVerifyPhraseChoice: FfiConverterRustBuffer<List<List<GemVerifyPhraseChoice>>> {
    override fun read(buf: ByteBuffer): List<List<GemVerifyPhraseChoice>> {
        val len = buf.getInt()
        // Inner lists are rebuilt in index order, matching write's iteration order.
        return List<List<GemVerifyPhraseChoice>>(len) {
            FfiConverterSequenceTypeGemVerifyPhraseChoice.read(buf)
        }
    }

    override fun allocationSize(value: List<List<GemVerifyPhraseChoice>>): ULong {
        // This matches putInt's four bytes. Two inner lists cost 4 plus both inner sizes, and an
        // empty outer list costs 4.
        val sizeForLength = 4UL
        val sizeForItems = value.map {
            FfiConverterSequenceTypeGemVerifyPhraseChoice.allocationSize(it)
        }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<List<GemVerifyPhraseChoice>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterSequenceTypeGemVerifyPhraseChoice.write(it, buf)
        }
    }
}
