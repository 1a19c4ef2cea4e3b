/*
 * Serializes GemInfoAmount into a byte buffer and back: a formatted amount followed by an optional
 * formatted fiat value, each handled by its field's converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemInfoAmount: FfiConverterRustBuffer<GemInfoAmount> {
    override fun read(buf: ByteBuffer): GemInfoAmount {
        return GemInfoAmount(
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
        )
    }

    /**
     * The size is just both field sizes summed; records carry no 4-byte variant tag.
     */
    override fun allocationSize(value: GemInfoAmount) = (
            FfiConverterTypeGemFormattedNumber.allocationSize(value.amount) +
            FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.fiat)
    )

    override fun write(value: GemInfoAmount, buf: ByteBuffer) {
        FfiConverterTypeGemFormattedNumber.write(value.amount, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.fiat, buf)
    }
}
