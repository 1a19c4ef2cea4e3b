package unnamed

import uniffi.gemstone.GemDelegationAmountInput

/** The amount step of a stake or earn action (a delegation's Amount destination). */
object AmountInputs {
    /** The amount of [input] on the wallet's account of [assetId]. */
    @JvmStatic
    fun create(input: GemDelegationAmountInput, assetId: AssetId): AmountParams =
        AmountParams(AssetAccount(assetId, null, null), null, null, input)
}
