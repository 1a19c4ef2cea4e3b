/*
 * Converts a GemPerpetualMarketView to and from a byte buffer by handing each field to its own
 * converter: first the sections sequence, then the list phase.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualMarketView: FfiConverterRustBuffer<GemPerpetualMarketView> {
    override fun read(buf: ByteBuffer): GemPerpetualMarketView {
        // The constructor arguments are positional, so sections must be read before phase to match
        // the order that write and allocationSize use.
        return GemPerpetualMarketView(
            FfiConverterSequenceTypeGemPerpetualMarketSection.read(buf),
            FfiConverterTypeGemListPhase.read(buf),
        )
    }

    override fun allocationSize(value: GemPerpetualMarketView): ULong = (
            FfiConverterSequenceTypeGemPerpetualMarketSection.allocationSize(value.sections) +
            FfiConverterTypeGemListPhase.allocationSize(value.phase)
    )

    override fun write(value: GemPerpetualMarketView, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemPerpetualMarketSection.write(value.sections, buf)
        FfiConverterTypeGemListPhase.write(value.phase, buf)
    }
}
