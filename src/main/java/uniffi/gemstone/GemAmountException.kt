/*
 * Errors for amount input that cross the native boundary. ErrorHandler turns a failed call's error
 * buffer into one of these subclasses. display() maps any of them to the GemAmountErrorDisplay to
 * show.
 */
package uniffi.gemstone

import java.math.BigInteger

sealed class GemAmountException: kotlin.Exception() {
    
    class InvalidNumber(
        ) : GemAmountException() {
        /**
         * The three cases without fields report an empty message. Only InsufficientBalance and
         * BelowMinimum put their fields into message.
         */
        override val message
            get() = ""
    }
    
    class Zero(
        ) : GemAmountException() {
        override val message
            get() = ""
    }
    
    class PriceMissing(
        ) : GemAmountException() {
        override val message
            get() = ""
    }
    
    class InsufficientBalance(
        val `asset`: Asset, 
        val `requirement`: GemBalanceRequirement) : GemAmountException() {
        override val message
            get() = "asset=${ `asset` }, requirement=${ `requirement` }"
    }
    
    class BelowMinimum(
        val `asset`: Asset, 
        val `minimum`: BigInteger) : GemAmountException() {
        override val message
            get() = "asset=${ `asset` }, minimum=${ `minimum` }"
    }
    
    /**
     * Lifts the error buffer of a failed native call into the matching subclass through
     * FfiConverterTypeGemAmountError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GemAmountException> {
        override fun lift(error_buf: RustBuffer.ByValue): GemAmountException = FfiConverterTypeGemAmountError.lift(error_buf)
    }

    /**
     * Lowers this exception with the converter ErrorHandler uses, calls the native method and
     * lifts the result as a display value.
     */
    fun `display`(): GemAmountErrorDisplay {
            return FfiConverterTypeGemAmountErrorDisplay.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemamounterror_display(FfiConverterTypeGemAmountError.lower(this),_status)
})
    }
    

    
}
