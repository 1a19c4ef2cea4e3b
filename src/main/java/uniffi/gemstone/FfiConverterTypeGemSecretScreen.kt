/*
 * Serializes GemSecretScreen as its three fields back to back, with no tag or length of its own:
 * the localized title, then the warning, then the sequence of phrase rows. Each field goes through
 * its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemSecretScreen: FfiConverterRustBuffer<GemSecretScreen> {
    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GemSecretScreen = super.liftFromRustBuffer(value)
    override fun lowerIntoRustBuffer(screen: GemSecretScreen): RustBuffer.ByValue = super.lowerIntoRustBuffer(screen)
    override fun read(buf: ByteBuffer) = GemSecretScreen(
        FfiConverterTypeGemLocalizedText.read(buf),
        FfiConverterTypeGemSecretWarning.read(buf),
        FfiConverterSequenceTypeGemSecretPhraseRow.read(buf),
    )

    /**
     * The total is the sum of the three fields' sizes, so it stays correct only while it covers
     * the same fields that write emits.
     */
    override fun allocationSize(value: GemSecretScreen) = (
        FfiConverterTypeGemLocalizedText.allocationSize(value.title)
        + FfiConverterTypeGemSecretWarning.allocationSize(value.warning)
        + FfiConverterSequenceTypeGemSecretPhraseRow.allocationSize(value.rows)
    )

    /**
     * This order must match read, or read would hand the warning's bytes to the text converter.
     */
    override fun write(value: GemSecretScreen, buf: ByteBuffer) = value.run {
        FfiConverterTypeGemLocalizedText.write(title, buf)
        FfiConverterTypeGemSecretWarning.write(warning, buf)
        FfiConverterSequenceTypeGemSecretPhraseRow.write(rows, buf)
    }
}
