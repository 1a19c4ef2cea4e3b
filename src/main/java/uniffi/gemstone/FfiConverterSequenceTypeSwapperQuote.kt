/*
 * Reads and writes List<SwapperQuote> as a 4-byte count followed by elements delegated to
 * FfiConverterTypeSwapperQuote, with a size that matches the written bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeSwapperQuote: FfiConverterRustBuffer<List<SwapperQuote>> {
    override fun read(buf: ByteBuffer): List<SwapperQuote> {
        val len = buf.getInt()
        return List<SwapperQuote>(len) {
            FfiConverterTypeSwapperQuote.read(buf)
        }
    }

    override fun allocationSize(value: List<SwapperQuote>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSwapperQuote.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SwapperQuote>, buf: ByteBuffer) {
        // The count goes first so that read knows how many quotes follow before it decodes any of
        // them.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSwapperQuote.write(it, buf)
        }
    }
}
