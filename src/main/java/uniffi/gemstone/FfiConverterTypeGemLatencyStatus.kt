/*
 * Encodes and decodes GemLatencyStatus values on a ByteBuffer as a 4-byte tag followed by that
 * variant's payload. read, allocationSize and write must agree on tags 1 to 3 and on payload
 * order. Only Result carries a payload, which is delegated to FfiConverterTypeLatency.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ErrorHelper
import unnamed.WhenBranchHelper

public object FfiConverterTypeGemLatencyStatus : FfiConverterRustBuffer<GemLatencyStatus> {
    /**
     * The tag is consumed before any payload, so for tag 3 the buffer position already sits at the
     * Latency bytes. Any other tag, such as 0 or 4, goes to ErrorHelper.fail.
     */
    override fun read(buf: ByteBuffer): GemLatencyStatus = when (buf.getInt()) {
        1 -> GemLatencyStatus.Loading
        2 -> GemLatencyStatus.Error
        3 -> GemLatencyStatus.Result(
            FfiConverterTypeLatency.read(buf)
        )
        else -> ErrorHelper.fail("invalid enum value, something is very wrong!!")
    }

    /**
     * Loading and Error each cost only the 4-byte tag, while Result adds whatever
     * FfiConverterTypeLatency reports for its latency.
     */
    override fun allocationSize(value: GemLatencyStatus) = when(value) {
        is GemLatencyStatus.Loading -> 4UL
        is GemLatencyStatus.Error -> 4UL
        is GemLatencyStatus.Result -> (
            4UL
                + FfiConverterTypeLatency.allocationSize(value.latency)
            )
        else -> WhenBranchHelper.noMatch()
    }

    override fun write(value: GemLatencyStatus, buf: ByteBuffer) {
        when(value) {
            is GemLatencyStatus.Loading -> {
                buf.putInt(1)
                Unit
            }
            is GemLatencyStatus.Error -> {
                buf.putInt(2)
                Unit
            }
            is GemLatencyStatus.Result -> {
                buf.putInt(3)
                FfiConverterTypeLatency.write(value.latency, buf)
                Unit
            }
            else -> WhenBranchHelper.noMatch()
        }
    }
}
