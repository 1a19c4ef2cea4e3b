/*
 * Encodes lists of GemAcquireOption as a 4-byte count followed by each option's bytes, and decodes
 * them in the same order, with FfiConverterTypeGemAcquireOption handling each element.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemAcquireOption: FfiConverterRustBuffer<List<GemAcquireOption>> {
    override fun read(buf: ByteBuffer): List<GemAcquireOption> {
        val len = buf.getInt()
        return List<GemAcquireOption>(len) {
            FfiConverterTypeGemAcquireOption.read(buf)
        }
    }

    override fun allocationSize(value: List<GemAcquireOption>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemAcquireOption.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemAcquireOption>, buf: ByteBuffer) {
        // The count must precede the elements because read uses it to decide how many times to
        // call the element reader.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemAcquireOption.write(it, buf)
        }
    }
}
