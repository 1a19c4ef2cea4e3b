/*
 * Serializes the two-variant GemSecretPhraseRow as a 4-byte Int tag followed by its UInt fields.
 * Tag 1 is a Pair with left then right, and tag 2 is a Single with index.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemSecretPhraseRow: FfiConverterRustBuffer<GemSecretPhraseRow> {
    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GemSecretPhraseRow = super.liftFromRustBuffer(value)
    override fun lowerIntoRustBuffer(row: GemSecretPhraseRow): RustBuffer.ByValue = super.lowerIntoRustBuffer(row)
    /**
     * Fields are read in the same order that write puts them in, and any other tag fails through
     * error with an IllegalStateException.
     */
    override fun read(buf: ByteBuffer): GemSecretPhraseRow = when(buf.getInt()) {
        1 -> GemSecretPhraseRow.Pair(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
        2 -> GemSecretPhraseRow.Single(
            FfiConverterUInt.read(buf),
        )
        else -> error("invalid enum value, something is very wrong!!")
    }

    /**
     * The size is the 4-byte tag plus each field's size from FfiConverterUInt, so if a UInt takes
     * 4 bytes, a Pair needs 12 and a Single needs 8.
     */
    override fun allocationSize(value: GemSecretPhraseRow) = when (value) {
        is GemSecretPhraseRow.Pair -> (
            4UL
            + FfiConverterUInt.allocationSize(value.left)
            + FfiConverterUInt.allocationSize(value.right)
        )
        is GemSecretPhraseRow.Single -> (
            4UL
            + FfiConverterUInt.allocationSize(value.index)
        )
    }

    /**
     * These tags must match the ones in read, or a Pair's left value would be decoded as a
     * Single's index.
     */
    override fun write(value: GemSecretPhraseRow, buf: ByteBuffer) = when (value) {
        is GemSecretPhraseRow.Pair -> buf.run {
            putInt(1)
            FfiConverterUInt.write(value.left, buf)
            FfiConverterUInt.write(value.right, buf)
        }
        is GemSecretPhraseRow.Single -> buf.run {
            putInt(2)
            FfiConverterUInt.write(value.index, buf)
        }
    }
}
