/*
 * Defines the errors a swap call can raise as a sealed exception hierarchy. When a call status
 * reports an error, uniffiCheckCallStatus throws the result of ErrorHandler.lift, which turns the
 * Rust error buffer into one of these variants.
 */
package uniffi.gemstone

sealed class SwapperException: kotlin.Exception() {
    
    /**
     * Variants without fields report an empty message.
     */
    class NotSupportedChain() : SwapperException() {
        override val message
            get() = ""
    }
    
    class NotSupportedAsset() : SwapperException() {
        override val message
            get() = ""
    }
    
    class NoAvailableProvider() : SwapperException() {
        override val message
            get() = ""
    }
    
    /**
     * The message prints the field through a string template: minAmount "10" gives "minAmount=10",
     * and null gives "minAmount=null".
     */
    class InputAmountException(
        val `minAmount`: kotlin.String?) : SwapperException() {
        override val message
            get() = "minAmount=${ `minAmount` }"
    }
    
    class InvalidRoute() : SwapperException() {
        override val message
            get() = ""
    }
    
    class ComputeQuoteException(
        val `v1`: kotlin.String) : SwapperException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class TransactionException(
        val `v1`: kotlin.String) : SwapperException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class NoQuoteAvailable() : SwapperException() {
        override val message
            get() = ""
    }
    
    class Offline() : SwapperException() {
        override val message
            get() = ""
    }
    

    /**
     * Because ErrorHandler is the companion, writing just SwapperException passes it wherever a
     * UniffiRustCallStatusErrorHandler<SwapperException> is expected.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SwapperException> {
        override fun lift(error_buf: RustBuffer.ByValue): SwapperException = FfiConverterTypeSwapperError.lift(error_buf)
    }
}
