package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * This is a tagged union: a 4-byte variant number, then that variant's fields. Only the two error
 * variants carry a payload, a SwapperError.
 */
public object FfiConverterTypeGemSwapSessionAction : FfiConverterRustBuffer<GemSwapSessionAction>{
    override fun read(buf: ByteBuffer): GemSwapSessionAction {
        // Tags start at 1, not 0, and must stay the numbers write uses below. A 0 or anything
        // above 6 throws.
        return when(buf.getInt()) {
            1 -> GemSwapSessionAction.None
            2 -> GemSwapSessionAction.QuoteLoading
            3 -> GemSwapSessionAction.Ready
            4 -> GemSwapSessionAction.TransferLoading
            5 -> GemSwapSessionAction.QuoteError(
                FfiConverterTypeSwapperError.read(buf),
                )
            6 -> GemSwapSessionAction.TransferError(
                FfiConverterTypeSwapperError.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs 4 bytes for the tag, and the error variants add the size of their
     * SwapperError.
     */
    override fun allocationSize(value: GemSwapSessionAction) = when(value) {
        is GemSwapSessionAction.None -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is GemSwapSessionAction.QuoteLoading -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is GemSwapSessionAction.Ready -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is GemSwapSessionAction.TransferLoading -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is GemSwapSessionAction.QuoteError -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeSwapperError.allocationSize(value.error)
        )
        is GemSwapSessionAction.TransferError -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeSwapperError.allocationSize(value.error)
        )
    }

    override fun write(value: GemSwapSessionAction, buf: ByteBuffer){
        // Tag numbers here mirror read, from None as 1 through TransferError as 6. Renumbering one
        // side alone makes the other decode the wrong variant or fail.
        when(value) {
            is GemSwapSessionAction.None -> {
                buf.putInt(1)
                Unit
            }
            is GemSwapSessionAction.QuoteLoading -> {
                buf.putInt(2)
                Unit
            }
            is GemSwapSessionAction.Ready -> {
                buf.putInt(3)
                Unit
            }
            is GemSwapSessionAction.TransferLoading -> {
                buf.putInt(4)
                Unit
            }
            is GemSwapSessionAction.QuoteError -> {
                // The error payload follows the tag immediately, where read expects it.
                buf.putInt(5)
                FfiConverterTypeSwapperError.write(value.error, buf)
                Unit
            }
            is GemSwapSessionAction.TransferError -> {
                buf.putInt(6)
                FfiConverterTypeSwapperError.write(value.error, buf)
                Unit
            }
        }
    }

}
