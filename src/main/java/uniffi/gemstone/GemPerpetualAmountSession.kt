/*
 * Holds the state of a perpetual-position amount form and hands every computation to native Rust
 * code through UniFFI. Each method lowers this whole session value plus its arguments, makes one
 * native call with a status out-parameter, and lifts the reply into a Kotlin value. onAutoclose
 * and onLeverage return a new session and leave this one untouched, because every field is a val,
 * so callers must keep the returned value.
 */
package uniffi.gemstone

data class GemPerpetualAmountSession(
    val action: GemPerpetualPositionAction,
    val leverage: GemLeverageSelection?,
    val takeProfitPercent: kotlin.UByte,
    val stopLossPercent: kotlin.UByte,
    val autoclose: GemAutocloseDraft,
    val format: GemNumberFormat
) {
    /**
     * The amount is passed on as a raw string, so any parsing or validation of it happens on the
     * native side, not here.
     */
    fun `autocloseSession`(`amount`: kotlin.String): GemAutocloseSession {
        return FfiConverterTypeGemAutocloseSession.lift(
            uniffiRustCall { status ->
                UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemperpetualamountsession_autoclose_session(
                    FfiConverterTypeGemPerpetualAmountSession.lower(this@GemPerpetualAmountSession),
                    FfiConverterString.lower(`amount`),
                    status
                )
            }
        )
    }

    /**
     * Both take-profit and stop-loss strings are forwarded unchanged, and the updated autoclose
     * state exists only in the returned copy.
     */
    fun `onAutoclose`(`takeProfit`: kotlin.String, `stopLoss`: kotlin.String): GemPerpetualAmountSession {
        return FfiConverterTypeGemPerpetualAmountSession.lift(
            uniffiRustCall { status ->
                UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemperpetualamountsession_on_autoclose(
                    FfiConverterTypeGemPerpetualAmountSession.lower(this@GemPerpetualAmountSession),
                    FfiConverterString.lower(`takeProfit`),
                    FfiConverterString.lower(`stopLoss`),
                    status
                )
            }
        )
    }

    /**
     * Leverage travels as a UByte, so only values from 0 to 255 can be expressed here.
     */
    fun `onLeverage`(`leverage`: kotlin.UByte): GemPerpetualAmountSession {
        return FfiConverterTypeGemPerpetualAmountSession.lift(
            uniffiRustCall { status ->
                UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemperpetualamountsession_on_leverage(
                    FfiConverterTypeGemPerpetualAmountSession.lower(this@GemPerpetualAmountSession),
                    FfiConverterUByte.lower(`leverage`),
                    status
                )
            }
        )
    }

    /**
     * Builds the display row for opening the position at the given amount from the same lowered
     * session state.
     */
    fun `openRow`(`amount`: kotlin.String): GemAssetItemRow {
        return FfiConverterTypeGemAssetItemRow.lift(
            uniffiRustCall { status ->
                UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemperpetualamountsession_open_row(
                    FfiConverterTypeGemPerpetualAmountSession.lower(this@GemPerpetualAmountSession),
                    FfiConverterString.lower(`amount`),
                    status
                )
            }
        )
    }

    companion object
}
