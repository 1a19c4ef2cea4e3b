/*
 * Models a perpetual operation as a sealed set of five cases, so a `when` over it can be
 * exhaustive without an else branch. Each case wraps exactly one data value.
 */
package uniffi.gemstone

sealed class PerpetualType {
    data class Open(
        val data: PerpetualConfirmData
    ) : PerpetualType() {
        companion object
    }

    data class Increase(
        val data: PerpetualConfirmData
    ) : PerpetualType() {
        companion object
    }

    /**
     * Unlike Open, Increase and Close, Reduce also carries the position direction alongside the
     * confirm data.
     */
    data class Reduce(
        val data: PerpetualReduceData
    ) : PerpetualType() {
        companion object
    }

    data class Close(
        val data: PerpetualConfirmData
    ) : PerpetualType() {
        companion object
    }

    data class Modify(
        val data: PerpetualModifyConfirmData
    ) : PerpetualType() {
        companion object
    }

    /**
     * The empty companion object lets extension functions be declared on PerpetualType itself.
     */
    companion object
}
