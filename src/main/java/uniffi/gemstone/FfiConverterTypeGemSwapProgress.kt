/*
 * Encodes a GemSwapProgress as two progress rows, transfer then swap, each through
 * FfiConverterTypeGemSwapProgressRow, followed by the connector-active boolean and an optional
 * unsigned etaSeconds. Reordering any call in write without the same change in read would shift
 * every later field, so all three methods list the fields in one order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeGemSwapProgress: FfiConverterRustBuffer<GemSwapProgress> {
    override fun read(buf: ByteBuffer): GemSwapProgress {
        return GemSwapProgress(
            transfer = FfiConverterTypeGemSwapProgressRow.read(buf),
            swap = FfiConverterTypeGemSwapProgressRow.read(buf),
            isConnectorActive = FfiConverterBoolean.read(buf),
            etaSeconds = FfiConverterOptionalUInt.read(buf),
        )
    }

    override fun allocationSize(value: GemSwapProgress) = (
            FfiConverterTypeGemSwapProgressRow.allocationSize(value.transfer)
            + FfiConverterTypeGemSwapProgressRow.allocationSize(value.swap)
            + FfiConverterBoolean.allocationSize(value.isConnectorActive)
            + FfiConverterOptionalUInt.allocationSize(value.etaSeconds)
    )

    override fun write(value: GemSwapProgress, buf: ByteBuffer) {
        FfiConverterTypeGemSwapProgressRow.write(value.transfer, buf)
        FfiConverterTypeGemSwapProgressRow.write(value.swap, buf)
        FfiConverterBoolean.write(value.isConnectorActive, buf)
        FfiConverterOptionalUInt.write(value.etaSeconds, buf)
    }
}
