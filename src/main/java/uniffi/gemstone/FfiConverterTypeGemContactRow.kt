/*
 * Serializes a GemContactRow field by field: a title string, an optional subtitle, then an avatar
 * image, each through its own converter. allocationSize adds up the same three parts, so a buffer
 * sized from it fits what write emits.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemContactRow : FfiConverterRustBuffer<GemContactRow> {
    override fun read(buf: ByteBuffer): GemContactRow {
        return GemContactRow(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeGemContactAvatarImage.read(buf),
        )
    }

    override fun allocationSize(value: GemContactRow) = (
            FfiConverterString.allocationSize(value.title) +
                    FfiConverterOptionalString.allocationSize(value.subtitle) +
                    FfiConverterTypeGemContactAvatarImage.allocationSize(value.avatar)
            )

    /**
     * This field order must match read, or later fields would be decoded from the wrong offsets.
     */
    override fun write(value: GemContactRow, buf: ByteBuffer) {
        FfiConverterString.write(value.title, buf)
        FfiConverterOptionalString.write(value.subtitle, buf)
        FfiConverterTypeGemContactAvatarImage.write(value.avatar, buf)
    }
}
