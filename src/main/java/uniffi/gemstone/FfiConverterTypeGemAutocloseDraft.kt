/*
 * Serializes GemAutocloseDraft as two GemAutocloseDraftField records in a row, takeProfit first
 * and then stopLoss.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAutocloseDraft: FfiConverterRustBuffer<GemAutocloseDraft> {
    override fun read(buf: ByteBuffer): GemAutocloseDraft {
        return GemAutocloseDraft(
            FfiConverterTypeGemAutocloseDraftField.read(buf),
            FfiConverterTypeGemAutocloseDraftField.read(buf),
        )
    }

    override fun allocationSize(value: GemAutocloseDraft) = (
            FfiConverterTypeGemAutocloseDraftField.allocationSize(value.takeProfit) +
            FfiConverterTypeGemAutocloseDraftField.allocationSize(value.stopLoss)
    )

    /**
     * Both fields use the same converter and the same layout, so only their position tells
     * take-profit from stop-loss. This order must mirror read.
     */
    override fun write(value: GemAutocloseDraft, buf: ByteBuffer) {
        FfiConverterTypeGemAutocloseDraftField.write(value.takeProfit, buf)
        FfiConverterTypeGemAutocloseDraftField.write(value.stopLoss, buf)
    }
}
