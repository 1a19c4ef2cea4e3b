/*
 * Encodes BrireRiaConnectOutcome as a 4-byte tag plus the payload of that variant. Tag 1 is
 * Ignored with no payload, 2 is Respond with a BrireRiaConnectResponse, 3 is Fail with an RPC
 * error and then a failure, and 4 is AddSessionAccount with an account string. Payloads go to the
 * other converters here, so an outcome can nest a response that itself nests an RPC error.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConnectOutcome: FfiConverterRustBuffer<BrireRiaConnectOutcome> {
    override fun read(buf: ByteBuffer): BrireRiaConnectOutcome {
        // A tag outside 1..4 throws a RuntimeException.
        return when(buf.getInt()) {
            1 -> BrireRiaConnectOutcome.Ignored
            2 -> BrireRiaConnectOutcome.Respond(
                FfiConverterTypeBrireRiaConnectResponse.read(buf),
                )
            // The two payloads are read in the order that write puts them, RPC error first and
            // failure second.
            3 -> BrireRiaConnectOutcome.Fail(
                FfiConverterTypeBrireRiaConnectRpcError.read(buf),
                FfiConverterTypeBrireRiaConnectFailure.read(buf),
                )
            4 -> BrireRiaConnectOutcome.AddSessionAccount(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, Ignored needs 4 bytes, while Fail needs 4 plus the RPC error size plus the
     * failure size.
     */
    override fun allocationSize(value: BrireRiaConnectOutcome): ULong = when(value) {
        is BrireRiaConnectOutcome.Ignored -> (
            4UL
        )
        is BrireRiaConnectOutcome.Respond -> (
            4UL + FfiConverterTypeBrireRiaConnectResponse.allocationSize(value.response)
        )
        is BrireRiaConnectOutcome.Fail -> (
            4UL + FfiConverterTypeBrireRiaConnectRpcError.allocationSize(value.error) + FfiConverterTypeBrireRiaConnectFailure.allocationSize(value.failure)
        )
        is BrireRiaConnectOutcome.AddSessionAccount -> (
            4UL + FfiConverterString.allocationSize(value.account)
        )
    }

    override fun write(value: BrireRiaConnectOutcome, buf: ByteBuffer) {
        when(value) {
            is BrireRiaConnectOutcome.Ignored -> {
                buf.putInt(1)
                Unit
            }
            is BrireRiaConnectOutcome.Respond -> {
                buf.putInt(2)
                FfiConverterTypeBrireRiaConnectResponse.write(value.response, buf)
                Unit
            }
            is BrireRiaConnectOutcome.Fail -> {
                buf.putInt(3)
                // Writing the failure before the error would make read decode these bytes with the
                // wrong converters.
                FfiConverterTypeBrireRiaConnectRpcError.write(value.error, buf)
                FfiConverterTypeBrireRiaConnectFailure.write(value.failure, buf)
                Unit
            }
            is BrireRiaConnectOutcome.AddSessionAccount -> {
                buf.putInt(4)
                FfiConverterString.write(value.account, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
