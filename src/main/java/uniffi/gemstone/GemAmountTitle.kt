/*
 * Closed set of titles returned by GemAmountType.title(). It has nine fixed singletons and three
 * perpetual variants, each carrying a PerpetualDirection, so a when over it can be exhaustive.
 */
package uniffi.gemstone

public sealed class GemAmountTitle {
    object Send : GemAmountTitle()

    object Withdraw : GemAmountTitle()

    object Deposit : GemAmountTitle()

    object Stake : GemAmountTitle()

    object Unstake : GemAmountTitle()

    object Redelegate : GemAmountTitle()

    object Rewards : GemAmountTitle()

    object Freeze : GemAmountTitle()

    object Unfreeze : GemAmountTitle()

    data class PerpetualOpen(val direction: PerpetualDirection) : GemAmountTitle() {
        companion object
    }

    data class PerpetualIncrease(val direction: PerpetualDirection) : GemAmountTitle() {
        companion object
    }

    data class PerpetualReduce(val direction: PerpetualDirection) : GemAmountTitle() {
        companion object
    }

    companion object
}
