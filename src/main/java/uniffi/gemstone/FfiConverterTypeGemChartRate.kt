/*
 * Encodes GemChartRate as a 4-byte tag, with a double following only for the Known variant: 1 is
 * Pending, 2 is Unknown and 3 is Known. Pending and Unknown therefore take exactly 4 bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ErrorReporter

object FfiConverterTypeGemChartRate: FfiConverterRustBuffer<GemChartRate> {
    override fun read(buf: ByteBuffer): GemChartRate {
        // The tag decides whether a double follows; reading a payload for Pending or Unknown would
        // shift every later field in the buffer.
        return when(buf.getInt()) {
            1 -> GemChartRate.Pending
            2 -> GemChartRate.Unknown
            3 -> GemChartRate.Known(
                FfiConverterDouble.read(buf),
            )
            else -> {
                // Any other tag is logged and raised as an IllegalStateException.
                ErrorReporter.log("invalid enum value, something is very wrong!!")
                throw IllegalStateException()
            }
        }
    }

    override fun allocationSize(value: GemChartRate) = when(value) {
        is GemChartRate.Pending -> {
            // Add any other bytes needed for serializing value
            4UL
        }
        is GemChartRate.Unknown -> {
            // Add any other bytes needed for serializing value
            4UL
        }
        is GemChartRate.Known -> {
            (4UL
                    + FfiConverterDouble.allocationSize(value.rate))
        }
    }

    override fun write(value: GemChartRate, buf: ByteBuffer) {
        when(value) {
            is GemChartRate.Pending -> {
                buf.putInt(1)
                Unit
            }
            is GemChartRate.Unknown -> {
                buf.putInt(2)
                Unit
            }
            is GemChartRate.Known -> {
                // Tag 3 must precede the double, matching the order read expects.
                buf.putInt(3)
                FfiConverterDouble.write(value.rate, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
