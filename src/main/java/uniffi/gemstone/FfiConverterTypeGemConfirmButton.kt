/*
 * Encodes a GemConfirmButton as three consecutive fields: kind, state, and then the keystore
 * authentication stored in icon. read, allocationSize and write must follow that order, because
 * nothing in the buffer marks where one field ends.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmButton: FfiConverterRustBuffer<GemConfirmButton> {
    override fun read(buf: ByteBuffer): GemConfirmButton {
        return GemConfirmButton(
            FfiConverterTypeGemConfirmButtonKind.read(buf),
            FfiConverterTypeGemButtonState.read(buf),
            FfiConverterTypeGemKeystoreAuthentication.read(buf),
        )
    }

    /**
     * The kind contributes 4 bytes, because its converter encodes the enum as a single Int.
     */
    override fun allocationSize(value: GemConfirmButton) = (
            FfiConverterTypeGemConfirmButtonKind.allocationSize(value.`kind`) +
            FfiConverterTypeGemButtonState.allocationSize(value.`state`) +
            FfiConverterTypeGemKeystoreAuthentication.allocationSize(value.`icon`)
    )

    override fun write(value: GemConfirmButton, buf: ByteBuffer) {
        FfiConverterTypeGemConfirmButtonKind.write(value.`kind`, buf)
        FfiConverterTypeGemButtonState.write(value.`state`, buf)
        FfiConverterTypeGemKeystoreAuthentication.write(value.`icon`, buf)
    }
}
