/*
 * Converts lists of FiatQuote to and from a buffer as a 4-byte count, then each element encoded in
 * turn by FfiConverterTypeFiatQuote.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFiatQuote: FfiConverterRustBuffer<List<FiatQuote>> {
    override fun read(buf: ByteBuffer): List<FiatQuote> {
        val len = buf.getInt()
        return List<FiatQuote>(len) {
            FfiConverterTypeFiatQuote.read(buf)
        }
    }

    override fun allocationSize(value: List<FiatQuote>): ULong {
        // An empty list needs only these 4 bytes, while three 20-byte quotes would give 4 + 60 =
        // 64.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFiatQuote.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FiatQuote>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeFiatQuote.write(it, buf)
        }
    }
}
