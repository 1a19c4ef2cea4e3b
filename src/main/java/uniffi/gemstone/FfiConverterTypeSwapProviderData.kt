/*
 * Encodes a SwapProviderData as its provider enum followed by its protocol name, each through its
 * own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapProviderData: FfiConverterRustBuffer<SwapProviderData> {
    override fun read(buf: ByteBuffer): SwapProviderData {
        return SwapProviderData(
            FfiConverterTypeSwapProvider.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is 4 bytes for the provider plus whatever the string converter reports for the
     * name.
     */
    override fun allocationSize(value: SwapProviderData) = (
            FfiConverterTypeSwapProvider.allocationSize(value.provider) +
            FfiConverterString.allocationSize(value.protocolName)
    )

    override fun write(value: SwapProviderData, buf: ByteBuffer) {
            FfiConverterTypeSwapProvider.write(value.provider, buf)
            FfiConverterString.write(value.protocolName, buf)
    }
}
