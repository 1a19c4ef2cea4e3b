/*
 * Serializes a GemBannerContent record to and from a ByteBuffer as seven fields in a fixed order:
 * the optional icon, title, description and destination, then the style, the button sequence and
 * the canClose flag. Each field goes through its own converter, so read, write and allocationSize
 * must walk the fields in the same order, or every field after a mismatch is misread.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBannerContent: FfiConverterRustBuffer<GemBannerContent> {
    override fun read(buf: ByteBuffer): GemBannerContent {
        // Values are passed by position, so this order must match the constructor's parameters as
        // well as the order write uses.
        return GemBannerContent(
            FfiConverterOptionalTypeGemBannerIcon.read(buf),
            FfiConverterOptionalTypeGemBannerTitle.read(buf),
            FfiConverterOptionalTypeGemBannerDescription.read(buf),
            FfiConverterOptionalTypeGemBannerDestination.read(buf),
            FfiConverterTypeGemBannerStyle.read(buf),
            FfiConverterSequenceTypeGemBannerButton.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemBannerContent): ULong {
        // Sums each field's size, so the total covers exactly the bytes write puts into the
        // buffer.
        return FfiConverterOptionalTypeGemBannerIcon.allocationSize(value.icon) +
            FfiConverterOptionalTypeGemBannerTitle.allocationSize(value.title) +
            FfiConverterOptionalTypeGemBannerDescription.allocationSize(value.description) +
            FfiConverterOptionalTypeGemBannerDestination.allocationSize(value.destination) +
            FfiConverterTypeGemBannerStyle.allocationSize(value.style) +
            FfiConverterSequenceTypeGemBannerButton.allocationSize(value.buttons) +
            FfiConverterBoolean.allocationSize(value.canClose)
    }

    override fun write(value: GemBannerContent, buf: ByteBuffer) {
            FfiConverterOptionalTypeGemBannerIcon.write(value.icon, buf)
            FfiConverterOptionalTypeGemBannerTitle.write(value.title, buf)
            FfiConverterOptionalTypeGemBannerDescription.write(value.description, buf)
            FfiConverterOptionalTypeGemBannerDestination.write(value.destination, buf)
            FfiConverterTypeGemBannerStyle.write(value.style, buf)
            FfiConverterSequenceTypeGemBannerButton.write(value.buttons, buf)
            FfiConverterBoolean.write(value.canClose, buf)
    }
}
