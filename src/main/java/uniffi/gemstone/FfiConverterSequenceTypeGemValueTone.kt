/*
 * Serializes List<GemValueTone> as an Int count followed by the tones in order, each handled by
 * FfiConverterTypeGemValueTone.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemValueTone: FfiConverterRustBuffer<List<GemValueTone>> {
    override fun read(buf: ByteBuffer): List<GemValueTone> {
        val len = buf.getInt()
        return List<GemValueTone>(len) {
            FfiConverterTypeGemValueTone.read(buf)
        }
    }

    override fun allocationSize(value: List<GemValueTone>): ULong {
        val sizeForLength = 4UL
        // map builds a temporary list of sizes before summing; if each of three tones took 4
        // bytes, the result would be 4 + 12 = 16.
        val sizeForItems = value.map { FfiConverterTypeGemValueTone.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemValueTone>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemValueTone.write(it, buf)
        }
    }
}
