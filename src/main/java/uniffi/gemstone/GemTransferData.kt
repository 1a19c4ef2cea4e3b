/*
 * Describes a transfer by input type, recipient, amount and max-amount flag, and gets its fee
 * asset, identifier, input asset, title and payment verification from native code. Each method
 * lowers the whole object through FfiConverterTypeGemTransferData, makes the native call inside
 * uniffiRustCall and lifts the reply with the converter for its return type.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemTransferData (
        val `inputType`: TransactionInputType
        ,
        val `recipient`: GemRecipient
        ,
        val `value`: BigInteger
        ,
        val `useMaxAmount`: kotlin.Boolean = false

) {
    
    /**
     * Nothing is cached, so each call repeats the lowering and the native call. All fields are
     * read-only, so repeated calls on one instance send the same input.
     */
    fun `feeAsset`(): Asset {
            return FfiConverterTypeAsset.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemtransferdata_fee_asset(
        FfiConverterTypeGemTransferData.lower(this),
        
        _status)
}
    )
    }
    fun `identifier`(): kotlin.String {
            return FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemtransferdata_identifier(
        FfiConverterTypeGemTransferData.lower(this),
        
        _status)
}
    )
    }
    
    fun `inputAsset`(): Asset {
            return FfiConverterTypeAsset.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemtransferdata_input_asset(
        FfiConverterTypeGemTransferData.lower(this),
        
        _status)
}
    )
    }
    
    fun `title`(): GemConfirmTitle {
            return FfiConverterTypeGemConfirmTitle.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemtransferdata_title(
        FfiConverterTypeGemTransferData.lower(this),
        
        _status)
}
    )
    }
    
    /**
     * The optional converter lets the native side report no verification as null.
     */
    fun `verification`(): PaymentVerification? {
            return FfiConverterOptionalTypePaymentVerification.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemtransferdata_verification(
        FfiConverterTypeGemTransferData.lower(this),
        
        _status)
}
    )
    }
    
    companion object
}
