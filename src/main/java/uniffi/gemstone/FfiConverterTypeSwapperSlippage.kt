/*
 * Serializes a SwapperSlippage as its bps unsigned int followed by its mode, which the
 * slippage-mode enum converter handles. read and write must keep this order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapperSlippage: FfiConverterRustBuffer<SwapperSlippage> {
    override fun read(buf: ByteBuffer): SwapperSlippage {
        return SwapperSlippage(
            FfiConverterUInt.read(buf),
            FfiConverterTypeSwapperSlippageMode.read(buf),
        )
    }

    /**
     * The size is the bps field's size plus the fixed four bytes of the mode.
     */
    override fun allocationSize(value: SwapperSlippage) = (
            FfiConverterUInt.allocationSize(value.bps) +
            FfiConverterTypeSwapperSlippageMode.allocationSize(value.mode)
    )

    override fun write(value: SwapperSlippage, buf: ByteBuffer) {
            FfiConverterUInt.write(value.bps, buf)
            FfiConverterTypeSwapperSlippageMode.write(value.mode, buf)
    }
}
