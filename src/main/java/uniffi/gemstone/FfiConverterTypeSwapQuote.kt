/*
 * Serializes a SwapQuote as ten values in a fixed sequence: fromAddress, fromValue, the optional
 * minFromValue, toAddress, toValue, providerData, slippageBps, slippageMode, the optional
 * etaInSeconds and the optional useMaxAmount. Values are read back one after another with no keys,
 * so position alone identifies each one. For that reason read, allocationSize and write must
 * change together.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapQuote: FfiConverterRustBuffer<SwapQuote> {
    override fun read(buf: ByteBuffer): SwapQuote {
        // The two String reads are told apart only by position: the first becomes fromAddress and
        // the second toAddress. Swapping their order exchanges the addresses without any type
        // error.
        return SwapQuote(
            FfiConverterString.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterOptionalTypeGemBigUint.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeSwapProviderData.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeSwapperSlippageMode.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    /**
     * The nested providerData adds its own enum and string sizes, so the total grows with both
     * address strings and the protocol name.
     */
    override fun allocationSize(value: SwapQuote) = (
            FfiConverterString.allocationSize(value.fromAddress) +
            FfiConverterTypeGemBigUint.allocationSize(value.fromValue) +
            FfiConverterOptionalTypeGemBigUint.allocationSize(value.minFromValue) +
            FfiConverterString.allocationSize(value.toAddress) +
            FfiConverterTypeGemBigUint.allocationSize(value.toValue) +
            FfiConverterTypeSwapProviderData.allocationSize(value.providerData) +
            FfiConverterUInt.allocationSize(value.slippageBps) +
            FfiConverterTypeSwapperSlippageMode.allocationSize(value.slippageMode) +
            FfiConverterOptionalUInt.allocationSize(value.etaInSeconds) +
            FfiConverterOptionalBoolean.allocationSize(value.useMaxAmount)
    )

    override fun write(value: SwapQuote, buf: ByteBuffer) {
            FfiConverterString.write(value.fromAddress, buf)
            FfiConverterTypeGemBigUint.write(value.fromValue, buf)
            FfiConverterOptionalTypeGemBigUint.write(value.minFromValue, buf)
            FfiConverterString.write(value.toAddress, buf)
            FfiConverterTypeGemBigUint.write(value.toValue, buf)
            FfiConverterTypeSwapProviderData.write(value.providerData, buf)
            FfiConverterUInt.write(value.slippageBps, buf)
            FfiConverterTypeSwapperSlippageMode.write(value.slippageMode, buf)
            FfiConverterOptionalUInt.write(value.etaInSeconds, buf)
            FfiConverterOptionalBoolean.write(value.useMaxAmount, buf)
    }
}
