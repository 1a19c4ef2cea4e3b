/*
 * Encodes a GemHeaderButton as its kind, its action and its enabled flag placed back to back with
 * no length prefix. Read, allocationSize and write share that order, and because the action's size
 * varies by variant, buttons differ in size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemHeaderButton: FfiConverterRustBuffer<GemHeaderButton> {
    /**
     * Kind comes first as a fixed 4-byte value, then the tagged action, then the boolean.
     */
    override fun read(buf: ByteBuffer): GemHeaderButton {
        return GemHeaderButton(
            FfiConverterTypeGemHeaderButtonKind.read(buf),
            FfiConverterTypeGemHeaderButtonAction.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemHeaderButton): ULong = (
            FfiConverterTypeGemHeaderButtonKind.allocationSize(value.`kind`)
                    + FfiConverterTypeGemHeaderButtonAction.allocationSize(value.`action`)
                    + FfiConverterBoolean.allocationSize(value.`isEnabled`)
            )

    override fun write(value: GemHeaderButton, buf: ByteBuffer) {
        FfiConverterTypeGemHeaderButtonKind.write(value.`kind`, buf)
        FfiConverterTypeGemHeaderButtonAction.write(value.`action`, buf)
        FfiConverterBoolean.write(value.`isEnabled`, buf)
    }
}
