package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPortfolioPhase : FfiConverterRustBuffer<GemPortfolioPhase>{
    override fun read(buf: ByteBuffer): GemPortfolioPhase {
        // Tags are 1-based and must match write(): 1 Loading, 2 Data, 3 NoData, 4 Failed. Any
        // other tag throws, since the rest of the buffer cannot be interpreted.
        return when(buf.getInt()) {
            1 -> GemPortfolioPhase.Loading
            2 -> GemPortfolioPhase.Data(
                FfiConverterTypeGemChartData.read(buf),
                )
            3 -> GemPortfolioPhase.NoData
            4 -> GemPortfolioPhase.Failed(
                FfiConverterTypeGemServiceError.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs a 4-byte Int tag. Data and Failed add their payload size, so Loading and
     * NoData are exactly 4 bytes.
     */
    override fun allocationSize(value: GemPortfolioPhase) = when(value) {
        is GemPortfolioPhase.Loading -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemPortfolioPhase.Data -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeGemChartData.allocationSize(value.`chart`)
            )
        }
        is GemPortfolioPhase.NoData -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemPortfolioPhase.Failed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeGemServiceError.allocationSize(value.`error`)
            )
        }
    }

    /**
     * The tag goes before any payload because read() takes the Int first to choose the variant.
     */
    override fun write(value: GemPortfolioPhase, buf: ByteBuffer){
        when(value) {
            is GemPortfolioPhase.Loading -> {
                buf.putInt(1)
                Unit
            }
            is GemPortfolioPhase.Data -> {
                buf.putInt(2)
                FfiConverterTypeGemChartData.write(value.`chart`, buf)
                Unit
            }
            is GemPortfolioPhase.NoData -> {
                buf.putInt(3)
                Unit
            }
            is GemPortfolioPhase.Failed -> {
                buf.putInt(4)
                FfiConverterTypeGemServiceError.write(value.`error`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
