/*
 * Converts the three-variant node status state to and from a byte buffer. A 4-byte tag comes
 * first, and only the Result variant carries a payload after it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNodeStatusState: FfiConverterRustBuffer<GemNodeStatusState> {
    override fun read(buf: ByteBuffer): GemNodeStatusState {
        // Tag 1 is Loading, 2 is Error and 3 is Result. Result then reads an optional unsigned
        // block number followed by a latency, and any other tag throws.
        return when(buf.getInt()) {
            1 -> GemNodeStatusState.Loading
            2 -> GemNodeStatusState.Error
            3 -> GemNodeStatusState.Result(
                FfiConverterOptionalULong.read(buf),
                FfiConverterTypeLatency.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Loading and Error need only the 4-byte tag. Result adds the sizes of its block number and
     * its latency.
     */
    override fun allocationSize(value: GemNodeStatusState) = when(value) {
        is GemNodeStatusState.Loading -> 4UL
        is GemNodeStatusState.Error -> 4UL
        is GemNodeStatusState.Result -> 4UL + FfiConverterOptionalULong.allocationSize(value.`latestBlockNumber`) + FfiConverterTypeLatency.allocationSize(value.`latency`)
    }

    override fun write(value: GemNodeStatusState, buf: ByteBuffer) {
        when(value) {
            is GemNodeStatusState.Loading -> {
                buf.putInt(1)
                Unit
            }
            is GemNodeStatusState.Error -> {
                buf.putInt(2)
                Unit
            }
            is GemNodeStatusState.Result -> {
                // Result's payload must follow the order read expects, block number before
                // latency.
                buf.putInt(3)
                FfiConverterOptionalULong.write(value.`latestBlockNumber`, buf)
                FfiConverterTypeLatency.write(value.`latency`, buf)
                Unit
            }
        }.exhaustive
    }
}
