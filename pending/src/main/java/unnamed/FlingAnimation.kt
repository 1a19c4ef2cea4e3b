/*
 * Animates the owner's animation from 0 to amount, or from amount back to 0 when reverse is set.
 */
package unnamed

class FlingAnimationBlock(
    val reverse: Boolean,
    val owner: OverscrollOwner,
    val amount: Long,
) {
    suspend operator fun invoke() {
        val animation = owner.animation
        if (!reverse) animation.animate(0L, amount) else animation.animate(amount, 0L)
    }
}
