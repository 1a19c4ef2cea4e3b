/*
 * Encodes GemChartRequest as a 4-byte tag and its payload: tag 1 is Rate with a currency, and tag
 * 2 is Chart with a period followed by a currency. read, write and allocationSize each handle both
 * variants in the same field order, so a value written here reads back unchanged.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ErrorReporter

object FfiConverterTypeGemChartRequest: FfiConverterRustBuffer<GemChartRequest> {
    override fun read(buf: ByteBuffer): GemChartRequest {
        return when(buf.getInt()) {
            1 -> GemChartRequest.Rate(
                FfiConverterTypeCurrency.read(buf),
            )
            // Chart's period comes before its currency; swapping the order on only one side would
            // make read parse the period bytes as a currency.
            2 -> GemChartRequest.Chart(
                FfiConverterTypeChartPeriod.read(buf),
                FfiConverterTypeCurrency.read(buf),
            )
            else -> {
                // Tags other than 1 and 2 are logged and rejected with an IllegalStateException.
                ErrorReporter.log("invalid enum value, something is very wrong!!")
                throw IllegalStateException()
            }
        }
    }

    override fun allocationSize(value: GemChartRequest) = when(value) {
        is GemChartRequest.Rate -> {
            (4UL
                    + FfiConverterTypeCurrency.allocationSize(value.currency))
        }
        is GemChartRequest.Chart -> {
            (4UL
                    + FfiConverterTypeChartPeriod.allocationSize(value.period)
                    + FfiConverterTypeCurrency.allocationSize(value.currency))
        }
    }

    override fun write(value: GemChartRequest, buf: ByteBuffer) {
        when(value) {
            is GemChartRequest.Rate -> {
                buf.putInt(1)
                FfiConverterTypeCurrency.write(value.currency, buf)
                Unit
            }
            is GemChartRequest.Chart -> {
                buf.putInt(2)
                FfiConverterTypeChartPeriod.write(value.period, buf)
                FfiConverterTypeCurrency.write(value.currency, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
