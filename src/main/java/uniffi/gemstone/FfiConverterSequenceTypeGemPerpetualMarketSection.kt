/*
 * Writes and reads lists of GemPerpetualMarketSection as a length-prefixed run of sections, with
 * each section encoded by FfiConverterTypeGemPerpetualMarketSection.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPerpetualMarketSection: FfiConverterRustBuffer<List<GemPerpetualMarketSection>> {
    override fun read(buf: ByteBuffer): List<GemPerpetualMarketSection> {
        val len = buf.getInt()
        return List<GemPerpetualMarketSection>(len) {
            FfiConverterTypeGemPerpetualMarketSection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPerpetualMarketSection>): ULong {
        val sizeForLength = 4UL
        // The per-section sizes come from the element converter, so nested contents are counted as
        // well.
        val sizeForItems = value.map { FfiConverterTypeGemPerpetualMarketSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPerpetualMarketSection>, buf: ByteBuffer) {
        // Writing the size before the sections matches read, which takes the count first.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPerpetualMarketSection.write(it, buf)
        }
    }
}
