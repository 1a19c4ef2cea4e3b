/*
 * Encodes the GemChartPhase sealed type as a 4-byte tag followed by the variant's payload, if it
 * has one: 1 is Loading, 2 is Data with chart data, 3 is NoData and 4 is Failed with a service
 * error. read switches on the tag, write emits it, and allocationSize adds 4 bytes for the tag to
 * the payload size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ErrorReporter

object FfiConverterTypeGemChartPhase: FfiConverterRustBuffer<GemChartPhase> {
    override fun read(buf: ByteBuffer): GemChartPhase {
        // The tag must be read before any payload, because the payload converter continues from
        // the buffer position the tag leaves.
        return when(buf.getInt()) {
            1 -> GemChartPhase.Loading
            2 -> GemChartPhase.Data(
                FfiConverterTypeGemChartData.read(buf),
            )
            3 -> GemChartPhase.NoData
            4 -> GemChartPhase.Failed(
                FfiConverterTypeGemServiceError.read(buf),
            )
            else -> {
                // Tags outside 1 to 4 are logged and end in an IllegalStateException rather than a
                // guessed variant.
                ErrorReporter.log("invalid enum value, something is very wrong!!")
                throw IllegalStateException()
            }
        }
    }

    override fun allocationSize(value: GemChartPhase) = when(value) {
        is GemChartPhase.Loading -> {
            // Add any other bytes needed for serializing value
            4UL
        }
        is GemChartPhase.Data -> {
            (4UL
                    + FfiConverterTypeGemChartData.allocationSize(value.data))
        }
        is GemChartPhase.NoData -> {
            // Add any other bytes needed for serializing value
            4UL
        }
        is GemChartPhase.Failed -> {
            (4UL
                    + FfiConverterTypeGemServiceError.allocationSize(value.error))
        }
    }

    override fun write(value: GemChartPhase, buf: ByteBuffer) {
        when(value) {
            is GemChartPhase.Loading -> {
                buf.putInt(1)
                Unit
            }
            is GemChartPhase.Data -> {
                buf.putInt(2)
                FfiConverterTypeGemChartData.write(value.data, buf)
                Unit
            }
            is GemChartPhase.NoData -> {
                buf.putInt(3)
                Unit
            }
            is GemChartPhase.Failed -> {
                buf.putInt(4)
                FfiConverterTypeGemServiceError.write(value.error, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
