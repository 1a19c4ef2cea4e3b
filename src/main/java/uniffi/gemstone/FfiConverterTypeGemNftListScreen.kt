/*
 * Serializes a GemNftListScreen as its seven fields back to back in a fixed order: title, offers
 * flag, phase, sync flag, entry sequence, optional unverified row and content flag. read,
 * allocationSize and write all follow that same order, because the buffer carries no field names
 * or tags.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemNftListScreen : FfiConverterRustBuffer<GemNftListScreen> {
    /**
     * Arguments are positional, so each read must match both the constructor's parameter order and
     * the order used by write.
     */
    override fun read(buf: ByteBuffer): GemNftListScreen =
        GemNftListScreen(
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemListPhase.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceTypeGemNftEntry.read(buf),
            FfiConverterOptionalTypeGemNftUnverifiedRow.read(buf),
            FfiConverterBoolean.read(buf),
        )

    /**
     * Sums each field's encoded size so a buffer can be allocated before write; this must list the
     * same fields as write.
     */
    override fun allocationSize(screen: GemNftListScreen) = (
            FfiConverterTypeGemLocalizedText.allocationSize(screen.`title`) +
                    FfiConverterBoolean.allocationSize(screen.`offersReceive`) +
                    FfiConverterTypeGemListPhase.allocationSize(screen.`phase`) +
                    FfiConverterBoolean.allocationSize(screen.`syncsOnAppear`) +
                    FfiConverterSequenceTypeGemNftEntry.allocationSize(screen.`items`) +
                    FfiConverterOptionalTypeGemNftUnverifiedRow.allocationSize(screen.`unverifiedRow`) +
                    FfiConverterBoolean.allocationSize(screen.`hasContent`)
            )

    override fun write(screen: GemNftListScreen, buf: ByteBuffer) {
        FfiConverterTypeGemLocalizedText.write(screen.`title`, buf)
        FfiConverterBoolean.write(screen.`offersReceive`, buf)
        FfiConverterTypeGemListPhase.write(screen.`phase`, buf)
        FfiConverterBoolean.write(screen.`syncsOnAppear`, buf)
        FfiConverterSequenceTypeGemNftEntry.write(screen.`items`, buf)
        FfiConverterOptionalTypeGemNftUnverifiedRow.write(screen.`unverifiedRow`, buf)
        FfiConverterBoolean.write(screen.`hasContent`, buf)
    }
}
