/*
 * Serializes lists of GemSecretPhraseRow as a 4-byte count followed by each row, with
 * FfiConverterTypeGemSecretPhraseRow converting the rows themselves. The RustBuffer-level methods
 * forward to the superclass unchanged, while allocationSize, read and write define a layout that
 * all three must share.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemSecretPhraseRow : FfiConverterRustBuffer<List<GemSecretPhraseRow>> {
    override fun lowerIntoRustBuffer(list: List<GemSecretPhraseRow>): RustBuffer.ByValue = super.lowerIntoRustBuffer(list)

    override fun lift(value: RustBuffer.ByValue): List<GemSecretPhraseRow> = super.lift(value)

    override fun lower(list: List<GemSecretPhraseRow>): RustBuffer.ByValue = super.lower(list)

    override fun allocationSize(value: List<GemSecretPhraseRow>): ULong {
        val sizeForLength = 4UL
        // Each row's size comes from its own converter because rows may differ in length; the sum
        // plus 4 bytes for the count is the exact number of bytes write will produce.
        val sizeForItems = value.map { FfiConverterTypeGemSecretPhraseRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): List<GemSecretPhraseRow> = super.liftFromRustBuffer(value)

    override fun read(buf: ByteBuffer): List<GemSecretPhraseRow> {
        val len = buf.getInt()
        return List<GemSecretPhraseRow>(len) {
            FfiConverterTypeGemSecretPhraseRow.read(buf)
        }
    }

    override fun write(
        value: List<GemSecretPhraseRow>,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemSecretPhraseRow.write(it, buf)
        }
    }
}
