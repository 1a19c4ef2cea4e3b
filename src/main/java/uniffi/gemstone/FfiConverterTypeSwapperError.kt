package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.Logger2

/**
 * Converts SwapperException to and from the buffer layout used here: a 4-byte variant tag, then
 * that variant's fields in declaration order.
 */
public object FfiConverterTypeSwapperError : FfiConverterRustBuffer<SwapperException> {
    override fun read(buf: ByteBuffer): SwapperException {
        
            // Tags start at 1 and must match the numbers write() emits for the same variant.
            // Renumbering one side without the other makes every later variant decode as the wrong
            // error.
            return when(buf.getInt()) {
            1 -> SwapperException.NotSupportedChain()
            2 -> SwapperException.NotSupportedAsset()
            3 -> SwapperException.NoAvailableProvider()
            // Only tags 4, 6 and 7 carry a payload, which is read right after the tag. The other
            // variants consume just the 4 tag bytes.
            4 -> SwapperException.InputAmountException(
                FfiConverterOptionalString.read(buf),
                )
            5 -> SwapperException.InvalidRoute()
            6 -> SwapperException.ComputeQuoteException(
                FfiConverterString.read(buf),
                )
            7 -> SwapperException.TransactionException(
                FfiConverterString.read(buf),
                )
            8 -> SwapperException.NoQuoteAvailable()
            9 -> SwapperException.Offline()
            else -> {
                // An unknown tag means the buffer and this table disagree, so decoding stops
                // instead of guessing where the next value begins.
                Logger2.error("invalid error enum value, something is very wrong!!")
                throw IllegalStateException()
            }
        }
    }

    /**
     * Must equal the bytes write() emits. That is 4 for a tag alone, or 4 plus the string's
     * encoded size for InputAmountException, ComputeQuoteException and TransactionException.
     */
    override fun allocationSize(value: SwapperException): ULong {
        return when(value) {
            is SwapperException.NotSupportedChain -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is SwapperException.NotSupportedAsset -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is SwapperException.NoAvailableProvider -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is SwapperException.InputAmountException -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterOptionalString.allocationSize(value.minAmount)
                )
            }
            is SwapperException.InvalidRoute -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is SwapperException.ComputeQuoteException -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is SwapperException.TransactionException -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is SwapperException.NoQuoteAvailable -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is SwapperException.Offline -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    override fun write(value: SwapperException, buf: ByteBuffer) {
        when(value) {
            is SwapperException.NotSupportedChain -> {
                buf.putInt(1)
                Unit
            }
            is SwapperException.NotSupportedAsset -> {
                buf.putInt(2)
                Unit
            }
            is SwapperException.NoAvailableProvider -> {
                buf.putInt(3)
                Unit
            }
            is SwapperException.InputAmountException -> {
                // The tag goes first so read() can pick the variant before it parses the optional
                // string.
                buf.putInt(4)
                FfiConverterOptionalString.write(value.minAmount, buf)
                Unit
            }
            is SwapperException.InvalidRoute -> {
                buf.putInt(5)
                Unit
            }
            is SwapperException.ComputeQuoteException -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is SwapperException.TransactionException -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is SwapperException.NoQuoteAvailable -> {
                buf.putInt(8)
                Unit
            }
            is SwapperException.Offline -> {
                buf.putInt(9)
                Unit
            }
        }
    }

}
