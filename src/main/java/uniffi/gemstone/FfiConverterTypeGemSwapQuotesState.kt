/*
 * Converts the quotes state sealed type to and from a byte buffer as a 4-byte tag and an optional
 * payload. Tags 1 to 4 stand for Loading, Failed, Quotes and Empty. Only Failed carries data, an
 * error display value, so it is the only variant whose size depends on content.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapQuotesState: FfiConverterRustBuffer<GemSwapQuotesState>{
    override fun read(buf: ByteBuffer): GemSwapQuotesState {
        // The tag is read first; any value outside 1 to 4 throws a RuntimeException instead of
        // guessing a state.
        return when(buf.getInt()) {
            1 -> GemSwapQuotesState.Loading
            // The error display payload directly follows the tag of 2.
            2 -> GemSwapQuotesState.Failed(
                FfiConverterTypeGemSwapErrorDisplay.read(buf),
                )
            3 -> GemSwapQuotesState.Quotes
            4 -> GemSwapQuotesState.Empty
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The three payload-free states cost 4 bytes each; Failed costs 4 bytes plus its error
     * display, so a 16-byte error gives 20.
     */
    override fun allocationSize(value: GemSwapQuotesState): ULong {
        return when(value) {
            is GemSwapQuotesState.Loading -> {
                4UL
            }
            is GemSwapQuotesState.Failed -> {
                4UL + FfiConverterTypeGemSwapErrorDisplay.allocationSize(value.error)
            }
            is GemSwapQuotesState.Quotes -> {
                4UL
            }
            is GemSwapQuotesState.Empty -> {
                4UL
            }
        }
    }

    /**
     * The tags written here must match the numbers read expects, or the Rust side would decode a
     * different state.
     */
    override fun write(value: GemSwapQuotesState, buf: ByteBuffer) {
        when(value) {
            is GemSwapQuotesState.Loading -> {
                buf.putInt(1)
                Unit
            }
            is GemSwapQuotesState.Failed -> {
                buf.putInt(2)
                FfiConverterTypeGemSwapErrorDisplay.write(value.error, buf)
                Unit
            }
            is GemSwapQuotesState.Quotes -> {
                buf.putInt(3)
                Unit
            }
            is GemSwapQuotesState.Empty -> {
                buf.putInt(4)
                Unit
            }
        }
    }
}
