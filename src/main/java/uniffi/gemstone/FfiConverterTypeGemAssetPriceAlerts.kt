/*
 * Serializes GemAssetPriceAlerts across the RustBuffer boundary as four fields in a fixed order:
 * the auto alert toggle, its row, the list of alert items and the list phase. Each field goes
 * through its own converter, and the sequence converter handles the alerts list.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetPriceAlerts : FfiConverterRustBuffer<GemAssetPriceAlerts> {
    override fun read(buf: ByteBuffer): GemAssetPriceAlerts {
        return GemAssetPriceAlerts(
            FfiConverterTypeGemPriceAlertToggle.read(buf),
            FfiConverterTypeGemPriceAlertRow.read(buf),
            FfiConverterSequenceTypeGemPriceAlertItem.read(buf),
            FfiConverterTypeGemListPhase.read(buf),
        )
    }

    /**
     * The total is the sum of the four field sizes, so write must put out exactly these fields for
     * the bytes to match this figure.
     */
    override fun allocationSize(value: GemAssetPriceAlerts) =
        (
            FfiConverterTypeGemPriceAlertToggle.allocationSize(value.autoAlert) +
                FfiConverterTypeGemPriceAlertRow.allocationSize(value.autoRow) +
                FfiConverterSequenceTypeGemPriceAlertItem.allocationSize(value.alerts) +
                FfiConverterTypeGemListPhase.allocationSize(value.phase)
        )

    override fun write(
        value: GemAssetPriceAlerts,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeGemPriceAlertToggle.write(value.autoAlert, buf)
        FfiConverterTypeGemPriceAlertRow.write(value.autoRow, buf)
        FfiConverterSequenceTypeGemPriceAlertItem.write(value.alerts, buf)
        FfiConverterTypeGemListPhase.write(value.phase, buf)
    }
}
