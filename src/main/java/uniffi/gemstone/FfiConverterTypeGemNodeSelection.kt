/*
 * Reads and writes a node selection record as two strings, a boolean and an optional string placed
 * back to back, with no tag or length prefix of its own.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNodeSelection: FfiConverterRustBuffer<GemNodeSelection> {
    override fun read(buf: ByteBuffer): GemNodeSelection {
        return GemNodeSelection(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the sum of the four field sizes; the optional flag's converter decides how many
     * bytes an absent value takes.
     */
    override fun allocationSize(value: GemNodeSelection) = (
            FfiConverterString.allocationSize(value.`url`) +
            FfiConverterString.allocationSize(value.`host`) +
            FfiConverterBoolean.allocationSize(value.`isSelected`) +
            FfiConverterOptionalString.allocationSize(value.`gemNodeFlag`)
    )

    /**
     * The write order must match read: url, host, isSelected, then gemNodeFlag.
     */
    override fun write(value: GemNodeSelection, buf: ByteBuffer) {
        FfiConverterString.write(value.`url`, buf)
        FfiConverterString.write(value.`host`, buf)
        FfiConverterBoolean.write(value.`isSelected`, buf)
        FfiConverterOptionalString.write(value.`gemNodeFlag`, buf)
    }
}
