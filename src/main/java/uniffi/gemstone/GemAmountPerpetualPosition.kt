/*
 * Lists the kinds of perpetual position change: increase, open or reduce.
 */
package uniffi.gemstone

import java.math.BigInteger

sealed class GemAmountPerpetualPosition {
    object Increase : GemAmountPerpetualPosition()
    object Open : GemAmountPerpetualPosition()
    /**
     * Only Reduce carries data, its available amount as a BigInteger.
     */
    data class Reduce(val `available`: BigInteger) : GemAmountPerpetualPosition() {
        companion object
    }

    companion object
}
