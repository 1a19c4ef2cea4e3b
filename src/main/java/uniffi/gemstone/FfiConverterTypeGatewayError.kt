package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Reads and writes GatewayException as a 4-byte tag followed by each variant's string fields, in
 * declaration order.
 */
public object FfiConverterTypeGatewayError : FfiConverterRustBuffer<GatewayException> {
    override fun read(buf: ByteBuffer): GatewayException {
        return when(buf.getInt()) {
            // Offline has no fields, so its whole encoding is the tag.
            1 -> GatewayException.Offline()
            2 -> GatewayException.NetworkException(
                FfiConverterString.read(buf),
                )
            3 -> GatewayException.PlatformException(
                FfiConverterString.read(buf),
                )
            // chain comes before networkId, and write keeps the same order. Swapping either side
            // would exchange the two strings.
            4 -> GatewayException.NetworkIdMismatch(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Offline is exactly 4 bytes. Every other variant adds the encoded size of each of its
     * strings.
     */
    override fun allocationSize(value: GatewayException) = when(value) {
        is GatewayException.Offline -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GatewayException.NetworkException -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
        }
        is GatewayException.PlatformException -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
        }
        is GatewayException.NetworkIdMismatch -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.chain)
                + FfiConverterString.allocationSize(value.networkId)
            )
        }
    }

    /**
     * Tags 1 to 4 here must stay paired with the numbers in read.
     */
    override fun write(value: GatewayException, buf: ByteBuffer) {
        when(value) {
            is GatewayException.Offline -> {
                buf.putInt(1)
                Unit
            }
            is GatewayException.NetworkException -> {
                buf.putInt(2)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GatewayException.PlatformException -> {
                buf.putInt(3)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GatewayException.NetworkIdMismatch -> {
                buf.putInt(4)
                FfiConverterString.write(value.chain, buf)
                FfiConverterString.write(value.networkId, buf)
                Unit
            }
        }.let { }
    }
}
