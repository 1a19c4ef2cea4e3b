package unnamed

import uniffi.gemstone.GemPerpetualButtonRow

/**
 * Click handlers the first commit builds under this (R8-merged) name; [kind] picks which.
 * 7: a perpetual button row (PerpetualButtonsContent): the row's button goes to [onButton], then
 * [onDone] runs (the list that showed it is done with).
 */
class ClickHandler(
    private val onDone: Function0<Any?>,
    private val onButton: Function1<Any?, Any?>,
    private val argument: Any?,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            7 -> {
                onButton((argument as GemPerpetualButtonRow).button)
                onDone()
            }
            else -> throw IllegalStateException("ClickHandler kind $kind")
        }
    }
}
