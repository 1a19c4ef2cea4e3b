/*
 * Encodes BrireRiaConnectResponse as a 4-byte tag plus payload. Tag 1 is Response, carrying a
 * WalletConnectResponseType value; tag 2 is Null, with nothing after the tag; tag 3 is Error,
 * carrying an RPC error. read, write and allocationSize each switch on the same three cases, so a
 * new variant needs a tag in all three.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConnectResponse: FfiConverterRustBuffer<BrireRiaConnectResponse> {
    override fun read(buf: ByteBuffer): BrireRiaConnectResponse {
        // Tags other than 1, 2 or 3 throw a RuntimeException.
        return when(buf.getInt()) {
            1 -> BrireRiaConnectResponse.Response(
                FfiConverterTypeWalletConnectResponseType.read(buf),
                )
            2 -> BrireRiaConnectResponse.Null
            3 -> BrireRiaConnectResponse.Error(
                FfiConverterTypeBrireRiaConnectRpcError.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, Null takes just the 4 tag bytes, while Error takes 4 plus the sizes of the RPC
     * error's code and message.
     */
    override fun allocationSize(value: BrireRiaConnectResponse): ULong = when(value) {
        is BrireRiaConnectResponse.Response -> (
            4UL + FfiConverterTypeWalletConnectResponseType.allocationSize(value.value)
        )
        is BrireRiaConnectResponse.Null -> (
            4UL
        )
        is BrireRiaConnectResponse.Error -> (
            4UL + FfiConverterTypeBrireRiaConnectRpcError.allocationSize(value.error)
        )
    }

    override fun write(value: BrireRiaConnectResponse, buf: ByteBuffer) {
        when(value) {
            is BrireRiaConnectResponse.Response -> {
                buf.putInt(1)
                FfiConverterTypeWalletConnectResponseType.write(value.value, buf)
                Unit
            }
            is BrireRiaConnectResponse.Null -> {
                buf.putInt(2)
                Unit
            }
            is BrireRiaConnectResponse.Error -> {
                buf.putInt(3)
                FfiConverterTypeBrireRiaConnectRpcError.write(value.error, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
