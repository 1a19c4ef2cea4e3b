/*
 * Keeps fling state and an optional parent; dispatchFling wraps the block with this coordinator
 * and starts a session under the parent.
 */
package unnamed

class FlingCoordinator(
    val parent: FlingCoordinator?,
) {
    val flingState = NodeInvalidator.createState(InitialState.instance)

    suspend fun dispatchFling(owner: SessionOwner, block: Function2<Any?, Any?, Any?>) {
        val request = DispatchFlingBlock(block, this, null, 20.toByte())
        TextInputSessionKt.startInputSession(owner, parent, request)
    }
}
