/*
 * Describes which staking operation an amount screen serves, as one of seven sealed variants
 * carrying a validator, one or more delegations, or a resource. withResource is the only
 * behaviour: it lowers this value and the given resource to their FFI forms, passes both to the
 * native library, and lifts the returned buffer into a GemStakeAmountInput.
 */
package uniffi.gemstone

sealed class GemStakeAmountInput {
    data class Stake(
        val `validator`: DelegationValidator) : GemStakeAmountInput() {
        companion object
    }
    
    data class Redelegate(
        val `delegation`: Delegation, 
        val `validator`: DelegationValidator) : GemStakeAmountInput() {
        companion object
    }
    
    data class Unstake(
        val `delegation`: Delegation) : GemStakeAmountInput() {
        companion object
    }
    
    data class Withdraw(
        val `delegation`: Delegation) : GemStakeAmountInput() {
        companion object
    }
    
    data class Rewards(
        val `delegations`: List<Delegation>, 
        val `validator`: DelegationValidator) : GemStakeAmountInput() {
        companion object
    }
    
    data class Freeze(
        val `resource`: Resource) : GemStakeAmountInput() {
        companion object
    }
    
    data class Unfreeze(
        val `resource`: Resource) : GemStakeAmountInput() {
        companion object
    }
    
    /**
     * Does not mutate this instance: the result is a separate object lifted from the native call's
     * return value, so callers must keep the returned value to see the change.
     */
    fun `withResource`(`resource`: Resource): GemStakeAmountInput {
        return FfiConverterTypeGemStakeAmountInput.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemstakeamountinput_with_resource(
                    FfiConverterTypeGemStakeAmountInput.lower(this), FfiConverterTypeResource.lower(`resource`), _status)
            }
        )
    }
    
    companion object
}
