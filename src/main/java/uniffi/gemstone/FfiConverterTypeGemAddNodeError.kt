package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAddNodeError : FfiConverterRustBuffer<GemAddNodeException> {
    override fun read(buf: ByteBuffer): GemAddNodeException {

        // Variant tags start at 1, not 0: 1 is InvalidUrl, 2 is InvalidNetworkId and 3 is Gateway.
        // Any other tag throws, because the remaining bytes cannot be interpreted.
        return when(buf.getInt()) {
            1 -> GemAddNodeException.InvalidUrl()
            2 -> GemAddNodeException.InvalidNetworkId()
            3 -> GemAddNodeException.Gateway(
                FfiConverterTypeGatewayError.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Example: InvalidUrl and InvalidNetworkId need exactly 4 bytes, while Gateway needs 4 plus
     * whatever its nested GatewayError needs.
     */
    override fun allocationSize(value: GemAddNodeException): ULong {
        return when(value) {
            is GemAddNodeException.InvalidUrl -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is GemAddNodeException.InvalidNetworkId -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is GemAddNodeException.Gateway -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeGatewayError.allocationSize(value.v1)
            )
        }
    }

    override fun write(value: GemAddNodeException, buf: ByteBuffer) {
        when(value) {
            is GemAddNodeException.InvalidUrl -> {
                buf.putInt(1)
                Unit
            }
            is GemAddNodeException.InvalidNetworkId -> {
                buf.putInt(2)
                Unit
            }
            is GemAddNodeException.Gateway -> {
                // This tag must stay the number read() maps back to Gateway.
                buf.putInt(3)
                FfiConverterTypeGatewayError.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
