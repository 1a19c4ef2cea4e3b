/*
 * Encodes SwapperProviderType as the provider id, three strings, the provider mode and the
 * slippage mode, with read, allocationSize and write all visiting them in one shared order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapperProviderType: FfiConverterRustBuffer<SwapperProviderType> {
    override fun read(buf: ByteBuffer): SwapperProviderType {
        return SwapperProviderType(
            FfiConverterTypeSwapProvider.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSwapperProviderMode.read(buf),
            FfiConverterTypeSwapperSlippageMode.read(buf),
        )
    }

    /**
     * The mode term varies by variant: 4 bytes for OnChain, CrossChain or Bridge, and 4 plus the
     * chain sequence size for OmniChain.
     */
    override fun allocationSize(value: SwapperProviderType) = (
            FfiConverterTypeSwapProvider.allocationSize(value.id)
            + FfiConverterString.allocationSize(value.name)
            + FfiConverterString.allocationSize(value.protocol)
            + FfiConverterString.allocationSize(value.protocolId)
            + FfiConverterTypeSwapperProviderMode.allocationSize(value.mode)
            + FfiConverterTypeSwapperSlippageMode.allocationSize(value.slippageMode)
    )

    override fun write(value: SwapperProviderType, buf: ByteBuffer)  {
        FfiConverterTypeSwapProvider.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        // name, protocol and protocolId share one converter, so nothing in the bytes tells them
        // apart except their position.
        FfiConverterString.write(value.protocol, buf)
        FfiConverterString.write(value.protocolId, buf)
        FfiConverterTypeSwapperProviderMode.write(value.mode, buf)
        FfiConverterTypeSwapperSlippageMode.write(value.slippageMode, buf)
    }
}
