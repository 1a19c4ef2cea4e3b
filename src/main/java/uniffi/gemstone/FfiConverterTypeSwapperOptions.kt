/*
 * Serializes SwapperOptions as the slippage value followed by the max-amount flag, and reads them
 * back in that same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapperOptions: FfiConverterRustBuffer<SwapperOptions> {
    override fun read(buf: ByteBuffer): SwapperOptions {
        return SwapperOptions(
            FfiConverterTypeSwapperSlippage.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: SwapperOptions) = (
            FfiConverterTypeSwapperSlippage.allocationSize(value.slippage)
            + FfiConverterBoolean.allocationSize(value.useMaxAmount)
    )

    /**
     * Field order here must match read; swapping the two calls would make read take flag bytes as
     * slippage data.
     */
    override fun write(value: SwapperOptions, buf: ByteBuffer)  {
        FfiConverterTypeSwapperSlippage.write(value.slippage, buf)
        FfiConverterBoolean.write(value.useMaxAmount, buf)
    }
}
