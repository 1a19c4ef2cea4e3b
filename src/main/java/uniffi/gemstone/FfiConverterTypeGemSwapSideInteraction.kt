/*
 * Converts the three interaction flags of a swap side (amount editable, asset selectable, balance
 * action enabled) to and from a byte buffer, each through the Boolean converter in that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapSideInteraction: FfiConverterRustBuffer<GemSwapSideInteraction> {
    override fun read(buf: ByteBuffer): GemSwapSideInteraction {
        // All three reads share one type, so reordering them here or in write would swap flags
        // without raising any error.
        return GemSwapSideInteraction(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemSwapSideInteraction) = (
            FfiConverterBoolean.allocationSize(value.isAmountEditable) +
            FfiConverterBoolean.allocationSize(value.isAssetSelectable) +
            FfiConverterBoolean.allocationSize(value.isBalanceActionEnabled)
    )

    override fun write(value: GemSwapSideInteraction, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.isAmountEditable, buf)
        FfiConverterBoolean.write(value.isAssetSelectable, buf)
        FfiConverterBoolean.write(value.isBalanceActionEnabled, buf)
    }
}
