/*
 * Serializes a GemPerpetualButtonRow as its button followed by its tone, delegating each field to
 * its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/** @suppress */
public object FfiConverterTypeGemPerpetualButtonRow : FfiConverterRustBuffer<GemPerpetualButtonRow> {
    override fun read(buf: ByteBuffer): GemPerpetualButtonRow {
        return GemPerpetualButtonRow(
            FfiConverterTypeGemPerpetualButton.read(buf),
            FfiConverterTypeGemValueTone.read(buf),
        )
    }

    override fun allocationSize(value: GemPerpetualButtonRow) =
        (FfiConverterTypeGemPerpetualButton.allocationSize(value.button) +
            FfiConverterTypeGemValueTone.allocationSize(value.tone))

    /**
     * Field order here must match read, because swapping it would decode the tone from the
     * button's bytes.
     */
    override fun write(value: GemPerpetualButtonRow, buf: ByteBuffer) {
        FfiConverterTypeGemPerpetualButton.write(value.button, buf)
        FfiConverterTypeGemValueTone.write(value.tone, buf)
    }
}
