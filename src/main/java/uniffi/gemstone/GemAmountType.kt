/*
 * Sealed set of amount-entry kinds whose behaviour comes from the native library. Each method
 * lowers this whole value through FfiConverterTypeGemAmountType, calls the library inside
 * uniffiRustCall with a status object, and lifts the reply back into Kotlin.
 */
package uniffi.gemstone

public sealed class GemAmountType {
    object Transfer : GemAmountType()

    object Deposit : GemAmountType()

    object Withdraw : GemAmountType()

    data class Stake(val stakeType: GemAmountStakeType) : GemAmountType() {
        companion object
    }

    data class Earn(val earnType: GemAmountEarnType, val provider: GemValidatorRow) : GemAmountType() {
        companion object
    }

    /**
     * Leverage is a UByte, so it is limited to the range 0 to 255.
     */
    data class Perpetual(val position: GemAmountPerpetualPosition, val direction: PerpetualDirection, val price: Double, val leverage: UByte, val sizeDecimals: UInt) : GemAmountType() {
        companion object
    }

    /**
     * The answer is decided natively from the lowered value, payload included, so it is not
     * computed in Kotlin.
     */
    fun canSwitchInputType(): Boolean {
        return FfiConverterBoolean.lift(
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_method_gemamounttype_can_switch_input_type(
                    FfiConverterTypeGemAmountType.lower(this),
                    status,
                )
            },
        )
    }

    /**
     * The mapping from kind to GemAmountTitle is decided by the library, not in this class.
     */
    fun title(): GemAmountTitle {
        return FfiConverterTypeGemAmountTitle.lift(
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_method_gemamounttype_title(
                    FfiConverterTypeGemAmountType.lower(this),
                    status,
                )
            },
        )
    }

    companion object
}
