/*
 * Serializes a GemInfoSheet to and from a ByteBuffer as four fields in fixed order: title,
 * description, image, then an optional action. Each field goes to its own converter. read,
 * allocationSize and write must walk the fields in the same order, or the bytes written for one
 * field would be decoded as another.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemInfoSheet : FfiConverterRustBuffer<GemInfoSheet> {
    override fun read(buf: ByteBuffer): GemInfoSheet {
        // Kotlin evaluates these arguments left to right, so each converter consumes its field's
        // bytes before the next one starts reading.
        return GemInfoSheet(
            FfiConverterTypeGemInfoTitle.read(buf),
            FfiConverterTypeGemInfoDescription.read(buf),
            FfiConverterTypeGemInfoImage.read(buf),
            FfiConverterOptionalTypeGemInfoAction.read(buf),
        )
    }

    override fun allocationSize(value: GemInfoSheet) = (
            FfiConverterTypeGemInfoTitle.allocationSize(value.title) +
            FfiConverterTypeGemInfoDescription.allocationSize(value.description) +
            FfiConverterTypeGemInfoImage.allocationSize(value.image) +
            FfiConverterOptionalTypeGemInfoAction.allocationSize(value.action)
    )

    override fun write(value: GemInfoSheet, buf: ByteBuffer) {
        FfiConverterTypeGemInfoTitle.write(value.title, buf)
        FfiConverterTypeGemInfoDescription.write(value.description, buf)
        FfiConverterTypeGemInfoImage.write(value.image, buf)
        FfiConverterOptionalTypeGemInfoAction.write(value.action, buf)
    }
}
