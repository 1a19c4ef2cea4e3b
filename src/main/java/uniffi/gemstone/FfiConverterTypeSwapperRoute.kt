/*
 * Serializes a SwapperRoute as three strings in a fixed order: input, output and routeData. read,
 * allocationSize and write must keep that order in step, or each string ends up in the wrong
 * field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapperRoute: FfiConverterRustBuffer<SwapperRoute> {
    override fun read(buf: ByteBuffer): SwapperRoute {
        return SwapperRoute(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the sum of the three string sizes and adds nothing for a header.
     */
    override fun allocationSize(value: SwapperRoute) = (
            FfiConverterString.allocationSize(value.input) +
            FfiConverterString.allocationSize(value.output) +
            FfiConverterString.allocationSize(value.routeData)
    )

    override fun write(value: SwapperRoute, buf: ByteBuffer) {
            FfiConverterString.write(value.input, buf)
            FfiConverterString.write(value.output, buf)
            FfiConverterString.write(value.routeData, buf)
    }
}
