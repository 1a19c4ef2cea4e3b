/*
 * Converts the quote phase sealed type to and from a byte buffer as a 4-byte tag followed by the
 * variant's payload. Tags 1 to 4 stand for NoInput, Loading, Ready and Failed in that order. read,
 * allocationSize and write must agree on these tags and on each payload's field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapQuotePhase: FfiConverterRustBuffer<GemSwapQuotePhase>{
    override fun read(buf: ByteBuffer): GemSwapQuotePhase {
        // The tag is consumed first and picks the variant; any value outside 1 to 4 throws before
        // the payload is touched.
        return when(buf.getInt()) {
            1 -> GemSwapQuotePhase.NoInput
            // Loading carries only the request that is being quoted, which is read right after the
            // tag.
            2 -> GemSwapQuotePhase.Loading(
                FfiConverterTypeGemSwapRequest.read(buf),
            )
            3 -> GemSwapQuotePhase.Ready
            // Failed carries the request followed by the swapper error, in the same order that
            // write emits them.
            4 -> GemSwapQuotePhase.Failed(
                FfiConverterTypeGemSwapRequest.read(buf),
                FfiConverterTypeSwapperError.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Payload-free variants need only the 4-byte tag; Failed needs the tag plus the request and
     * error sizes, so an error of 20 bytes with a request of 30 gives 54.
     */
    override fun allocationSize(value: GemSwapQuotePhase): ULong {
        return when(value) {
            is GemSwapQuotePhase.NoInput -> {
                4UL
            }
            is GemSwapQuotePhase.Loading -> {
                4UL + FfiConverterTypeGemSwapRequest.allocationSize(value.request)
            }
            is GemSwapQuotePhase.Ready -> {
                4UL
            }
            is GemSwapQuotePhase.Failed -> {
                4UL + FfiConverterTypeGemSwapRequest.allocationSize(value.request) + FfiConverterTypeSwapperError.allocationSize(value.error)
            }
        }
    }

    /**
     * Each branch writes its tag and then the payload in the order read expects; the trailing Unit
     * keeps every branch of the when yielding the same type.
     */
    override fun write(value: GemSwapQuotePhase, buf: ByteBuffer) {
        when(value) {
            is GemSwapQuotePhase.NoInput -> {
                buf.putInt(1)
                Unit
            }
            is GemSwapQuotePhase.Loading -> {
                buf.putInt(2)
                FfiConverterTypeGemSwapRequest.write(value.request, buf)
                Unit
            }
            is GemSwapQuotePhase.Ready -> {
                buf.putInt(3)
                Unit
            }
            is GemSwapQuotePhase.Failed -> {
                buf.putInt(4)
                FfiConverterTypeGemSwapRequest.write(value.request, buf)
                FfiConverterTypeSwapperError.write(value.error, buf)
                Unit
            }
        }
    }
}
