/*
 * Encodes SwapperProviderData as provider type, slippage in basis points, then the route list.
 * allocationSize sums the nested converters' sizes so a buffer can be sized before write fills it
 * in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapperProviderData: FfiConverterRustBuffer<SwapperProviderData> {
    override fun read(buf: ByteBuffer): SwapperProviderData {
        return SwapperProviderData(
            FfiConverterTypeSwapperProviderType.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterSequenceTypeSwapperRoute.read(buf),
        )
    }

    override fun allocationSize(value: SwapperProviderData) = (
            FfiConverterTypeSwapperProviderType.allocationSize(value.provider)
            + FfiConverterUInt.allocationSize(value.slippageBps)
            + FfiConverterSequenceTypeSwapperRoute.allocationSize(value.routes)
    )

    /**
     * The provider type is nested: its own write emits its strings and the provider mode's tag and
     * fields.
     */
    override fun write(value: SwapperProviderData, buf: ByteBuffer)  {
        FfiConverterTypeSwapperProviderType.write(value.provider, buf)
        FfiConverterUInt.write(value.slippageBps, buf)
        FfiConverterSequenceTypeSwapperRoute.write(value.routes, buf)
    }
}
