/*
 * Keeps an amount session's text, input type and number format as an immutable value and hands
 * each change to native code across the FFI boundary. Every method lowers the whole session and
 * its arguments, calls a native function with a fresh call status, checks that status, then lifts
 * the result. Callers must therefore keep the returned session, since the receiver never changes.
 * The last two methods derive other values from the session and do not produce a new session.
 */
package uniffi.gemstone

data class GemAmountSession(
    val text: String, 
    val inputType: GemAmountInputType, 
    val format: GemNumberFormat
) {
    /**
     * Returns a new session for the given text. The receiver stays unchanged because it is only
     * lowered, and a fresh copy is lifted from the native result.
     */
    fun onText(text: String): GemAmountSession {
        // A new status for each call gathers errors reported by this call alone.
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_gemstone_fn_method_gemamountsession_on_text(FfiConverterTypeGemAmountSession.lower(this), FfiConverterString.lower(text), status)
        // The status is checked before lifting, so a reported failure is handled before the
        // returned value is converted.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return value.let {
            FfiConverterTypeGemAmountSession.lift(it)
        }
    }

    /**
     * The native side computes the result from the lowered session alone.
     */
    fun onToggle(): GemAmountSession {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_gemstone_fn_method_gemamountsession_on_toggle(FfiConverterTypeGemAmountSession.lower(this), status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return value.let {
            FfiConverterTypeGemAmountSession.lift(it)
        }
    }

    /**
     * Works like onMax: both pass the input and asset along with the session and differ only in
     * which native function they call.
     */
    fun onPrefill(input: GemAmountInput, asset: Asset): GemAmountSession {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_gemstone_fn_method_gemamountsession_on_prefill(FfiConverterTypeGemAmountSession.lower(this), FfiConverterTypeGemAmountInput.lower(input), FfiConverterTypeAsset.lower(asset), status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return value.let {
            FfiConverterTypeGemAmountSession.lift(it)
        }
    }

    fun onMax(input: GemAmountInput, asset: Asset): GemAmountSession {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_gemstone_fn_method_gemamountsession_on_max(FfiConverterTypeGemAmountSession.lower(this), FfiConverterTypeGemAmountInput.lower(input), FfiConverterTypeAsset.lower(asset), status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return value.let {
            FfiConverterTypeGemAmountSession.lift(it)
        }
    }

    fun onClear(): GemAmountSession {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_gemstone_fn_method_gemamountsession_on_clear(FfiConverterTypeGemAmountSession.lower(this), status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return value.let {
            FfiConverterTypeGemAmountSession.lift(it)
        }
    }

    /**
     * Returns a GemAmountField, so it reads the session's state without making a successor.
     */
    fun field(asset: Asset, input: GemAmountInput, currency: Currency): GemAmountField {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_gemstone_fn_method_gemamountsession_field(FfiConverterTypeGemAmountSession.lower(this), FfiConverterTypeAsset.lower(asset), FfiConverterTypeGemAmountInput.lower(input), FfiConverterTypeCurrency.lower(currency), status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return value.let {
            FfiConverterTypeGemAmountField.lift(it)
        }
    }

    fun entry(amountType: GemAmountType, asset: Asset, input: GemAmountInput, price: Double?, currency: Currency): GemAmountEntry {
        val status = UniffiRustCallStatus()
        // The nullable price goes through the optional-double converter, so null crosses as an
        // absent value rather than as zero.
        val value = UniffiLib.uniffi_gemstone_fn_method_gemamountsession_entry(FfiConverterTypeGemAmountSession.lower(this), FfiConverterTypeGemAmountType.lower(amountType), FfiConverterTypeAsset.lower(asset), FfiConverterTypeGemAmountInput.lower(input), FfiConverterOptionalDouble.lower(price), FfiConverterTypeCurrency.lower(currency), status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return value.let {
            FfiConverterTypeGemAmountEntry.lift(it)
        }
    }

    /**
     * The empty companion lets other files attach extension members.
     */
    companion object
}
