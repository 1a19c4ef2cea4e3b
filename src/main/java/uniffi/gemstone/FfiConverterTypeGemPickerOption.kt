/*
 * Serializes a GemPickerOption to a ByteBuffer and back as its unsigned byte value, then its
 * localized label, with no tag or length prefix between them, so read, allocationSize and write
 * must list the fields in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPickerOption: FfiConverterRustBuffer<GemPickerOption> {
    override fun read(buf: ByteBuffer): GemPickerOption {
        return GemPickerOption(
            FfiConverterUByte.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
        )
    }

    override fun allocationSize(value: GemPickerOption) = (
            FfiConverterUByte.allocationSize(value.`value`) +
            FfiConverterTypeGemLocalizedText.allocationSize(value.`label`)
    )

    override fun write(value: GemPickerOption, buf: ByteBuffer) {
            FfiConverterUByte.write(value.`value`, buf)
            FfiConverterTypeGemLocalizedText.write(value.`label`, buf)
    }
}
