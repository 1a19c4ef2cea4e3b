/*
 * Lists every failure a confirmation can report as a subclass of one sealed exception. Each
 * subclass holds the fields that describe its failure, and its `message` is built from those
 * fields. The companion `ErrorHandler` decodes a Rust error buffer into the matching subclass.
 * `display` sends the exception back through native code to get the `GemConfirmErrorDisplay` it
 * should show.
 */
package uniffi.gemstone

import java.math.BigInteger

/**
 * The class is sealed, so a `when` over its subclasses can be exhaustive. A new case must be added
 * both here and in the decoding done by `FfiConverterTypeGemConfirmError`.
 */
sealed class GemConfirmException: kotlin.Exception() {
    
    class AccountMissing(
        val `chain`: kotlin.String
    ) : GemConfirmException() {
        /**
         * Messages follow a `name=value` form, with pairs joined by ", ", so a subclass with no
         * fields ends up with an empty message.
         */
        override val message
            get() = "chain=${ `chain` }"
    }
    
    class ApprovalInvalid(
        val `msg`: kotlin.String
    ) : GemConfirmException() {
        override val message
            get() = "msg=${ `msg` }"
    }
    
    class BalanceMissing(
        val `assetId`: kotlin.String
    ) : GemConfirmException() {
        override val message
            get() = "assetId=${ `assetId` }"
    }
    
    class BelowSwapMinimum(
        val `asset`: Asset, 
        val `provider`: SwapProvider, 
        val `providerName`: kotlin.String, 
        val `requirement`: GemBalanceRequirement
    ) : GemConfirmException() {
        override val message
            get() = "asset=${ `asset` }, provider=${ `provider` }, providerName=${ `providerName` }, requirement=${ `requirement` }"
    }
    
    /**
     * Holds a list of hashes as well as the error text, which can be empty, alongside `msg`.
     */
    class Broadcast(
        val `hashes`: List<kotlin.String>, 
        val `msg`: kotlin.String
    ) : GemConfirmException() {
        override val message
            get() = "hashes=${ `hashes` }, msg=${ `msg` }"
    }
    
    /**
     * Has no fields, so its `message` is the empty string rather than null.
     */
    class Cancelled(
        
    ) : GemConfirmException() {
        override val message
            get() = ""
    }
    
    class DestinationAccountActivation(
        val `asset`: Asset, 
        val `required`: BigInteger
    ) : GemConfirmException() {
        override val message
            get() = "asset=${ `asset` }, required=${ `required` }"
    }
    /**
     * `uniffiRustCallWithError` uses this handler when a native call fails with this error type.
     * It turns the returned `RustBuffer` into the matching subclass. The handler can sit among the
     * subclasses because member order does not matter in Kotlin.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GemConfirmException> {
        override fun lift(error_buf: RustBuffer.ByValue): GemConfirmException = FfiConverterTypeGemConfirmError.lift(error_buf)
    }
    
    class FeeRatesMissing(
        
    ) : GemConfirmException() {
        override val message
            get() = ""
    }
    
    class InsufficientBalance(
        val `asset`: Asset, 
        val `requirement`: GemBalanceRequirement
    ) : GemConfirmException() {
        override val message
            get() = "asset=${ `asset` }, requirement=${ `requirement` }"
    }
    
    /**
     * Unlike `InsufficientBalance`, `requirement` may be null here, and the message then reads
     * `requirement=null`.
     */
    class InsufficientNetworkFee(
        val `asset`: Asset, 
        val `requirement`: GemBalanceRequirement?
    ) : GemConfirmException() {
        override val message
            get() = "asset=${ `asset` }, requirement=${ `requirement` }"
    }
    
    class Load(
        val `msg`: kotlin.String
    ) : GemConfirmException() {
        override val message
            get() = "msg=${ `msg` }"
    }
    
    class MinimumAccountBalanceTooLow(
        val `asset`: Asset, 
        val `requirement`: GemBalanceRequirement
    ) : GemConfirmException() {
        override val message
            get() = "asset=${ `asset` }, requirement=${ `requirement` }"
    }
    
    class Network(
        val `msg`: kotlin.String
    ) : GemConfirmException() {
        override val message
            get() = "msg=${ `msg` }"
    }
    
    class Offline(
        
    ) : GemConfirmException() {
        override val message
            get() = ""
    }
    
    class Payment(
        val `status`: PaymentStatus
    ) : GemConfirmException() {
        override val message
            get() = "status=${ `status` }"
    }
    
    class Record(
        val `msg`: kotlin.String
    ) : GemConfirmException() {
        override val message
            get() = "msg=${ `msg` }"
    }
    
    class ScanMalicious(
        
    ) : GemConfirmException() {
        override val message
            get() = ""
    }
    
    class ScanMemoRequired(
        val `symbol`: kotlin.String
    ) : GemConfirmException() {
        override val message
            get() = "symbol=${ `symbol` }"
    }
    
    class SenderMismatch(
        val `from`: kotlin.String, 
        val `signer`: kotlin.String
    ) : GemConfirmException() {
        override val message
            get() = "from=${ `from` }, signer=${ `signer` }"
    }
    
    /**
     * Wraps a `GemSignerError` together with the chain and the text, so the signer's cause is
     * kept.
     */
    class Sign(
        val `error`: GemSignerError, 
        val `chain`: kotlin.String, 
        val `msg`: kotlin.String
    ) : GemConfirmException() {
        override val message
            get() = "error=${ `error` }, chain=${ `chain` }, msg=${ `msg` }"
    }
    
    /* Returns the semantic failure display for this error. */
    
    fun `display`(): GemConfirmErrorDisplay {
        // Lowers this exception with the same converter that `ErrorHandler` uses to lift it, then
        // calls the native display method. It passes the null handler, so the call has no typed
        // error of its own.
        return FfiConverterTypeGemConfirmErrorDisplay.lift(
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmerror_display(
        FfiConverterTypeGemConfirmError.lower(this),_status)
}
        )
    }
    
    
}
