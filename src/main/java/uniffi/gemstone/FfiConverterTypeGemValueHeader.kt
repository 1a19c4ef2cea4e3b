/*
 * Serializes GemValueHeader as five consecutive fields: an optional icon, the required localized
 * title, an optional subtitle, an optional subtitle icon and optional header actions. Optional
 * fields go through their Optional converters. read, allocationSize and write must keep the same
 * field order, because nothing in the bytes names a field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemValueHeader: FfiConverterRustBuffer<GemValueHeader> {
    override fun read(buf: ByteBuffer): GemValueHeader {
        // Each read advances the shared buffer, so reading a field out of order shifts every later
        // field.
        return GemValueHeader(
            FfiConverterOptionalTypeGemValueHeaderIcon.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterOptionalTypeGemRowText.read(buf),
            FfiConverterOptionalTypeGemValueHeaderSubtitleIcon.read(buf),
            FfiConverterOptionalTypeGemHeaderActions.read(buf),
        )
    }

    override fun allocationSize(value: GemValueHeader): ULong = (
            FfiConverterOptionalTypeGemValueHeaderIcon.allocationSize(value.icon) +
                    FfiConverterTypeGemLocalizedText.allocationSize(value.title) +
                    FfiConverterOptionalTypeGemRowText.allocationSize(value.subtitle) +
                    FfiConverterOptionalTypeGemValueHeaderSubtitleIcon.allocationSize(value.subtitleIcon) +
                    FfiConverterOptionalTypeGemHeaderActions.allocationSize(value.actions)
            )

    override fun write(value: GemValueHeader, buf: ByteBuffer) {
        FfiConverterOptionalTypeGemValueHeaderIcon.write(value.icon, buf)
        FfiConverterTypeGemLocalizedText.write(value.title, buf)
        FfiConverterOptionalTypeGemRowText.write(value.subtitle, buf)
        FfiConverterOptionalTypeGemValueHeaderSubtitleIcon.write(value.subtitleIcon, buf)
        FfiConverterOptionalTypeGemHeaderActions.write(value.actions, buf)
    }
}
