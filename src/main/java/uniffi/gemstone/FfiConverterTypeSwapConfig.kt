/*
 * Serializes SwapConfig as nine positional fields: the slippage value, two unsigned longs, four
 * unsigned ints and two unsigned-int sequences. read, allocationSize and write walk the fields in
 * the same order, which is the only thing tying bytes to fields, so any edit must be made in all
 * three together.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapConfig: FfiConverterRustBuffer<SwapConfig> {
    override fun read(buf: ByteBuffer): SwapConfig {
        // Both ULong fields are read before the four UInt fields. Swapping two fields of the same
        // type, such as minSlippageBps and maxSlippageBps, would still decode without error, but
        // with their values exchanged.
        return SwapConfig(
            defaultSlippage = FfiConverterTypeSwapperSlippage.read(buf),
            permit2Expiration = FfiConverterULong.read(buf),
            permit2SigDeadline = FfiConverterULong.read(buf),
            highPriceImpactPercent = FfiConverterUInt.read(buf),
            highSlippageWarningBps = FfiConverterUInt.read(buf),
            minSlippageBps = FfiConverterUInt.read(buf),
            maxSlippageBps = FfiConverterUInt.read(buf),
            slippageSuggestionsBps = FfiConverterSequenceUInt.read(buf),
            amountPercentPresets = FfiConverterSequenceUInt.read(buf),
        )
    }

    /**
     * This is the sum of the per-field sizes. The two sequences grow with their element counts, so
     * the total depends on the value.
     */
    override fun allocationSize(value: SwapConfig) = (
            FfiConverterTypeSwapperSlippage.allocationSize(value.defaultSlippage) +
            FfiConverterULong.allocationSize(value.permit2Expiration) +
            FfiConverterULong.allocationSize(value.permit2SigDeadline) +
            FfiConverterUInt.allocationSize(value.highPriceImpactPercent) +
            FfiConverterUInt.allocationSize(value.highSlippageWarningBps) +
            FfiConverterUInt.allocationSize(value.minSlippageBps) +
            FfiConverterUInt.allocationSize(value.maxSlippageBps) +
            FfiConverterSequenceUInt.allocationSize(value.slippageSuggestionsBps) +
            FfiConverterSequenceUInt.allocationSize(value.amountPercentPresets)
    )

    override fun write(value: SwapConfig, buf: ByteBuffer) {
            FfiConverterTypeSwapperSlippage.write(value.defaultSlippage, buf)
            FfiConverterULong.write(value.permit2Expiration, buf)
            FfiConverterULong.write(value.permit2SigDeadline, buf)
            FfiConverterUInt.write(value.highPriceImpactPercent, buf)
            FfiConverterUInt.write(value.highSlippageWarningBps, buf)
            FfiConverterUInt.write(value.minSlippageBps, buf)
            FfiConverterUInt.write(value.maxSlippageBps, buf)
            FfiConverterSequenceUInt.write(value.slippageSuggestionsBps, buf)
            FfiConverterSequenceUInt.write(value.amountPercentPresets, buf)
    }
}
