/*
 * A closed set of actions where only Open carries data, its direction, so an exhaustive when needs
 * no else branch.
 */
package uniffi.gemstone

sealed class GemPerpetualConfirmedAction {
    
    data class Open(
        val direction: PerpetualDirection
    ) : GemPerpetualConfirmedAction() {
        companion object
    }
    
    /**
     * Stateless singleton variants with no fields.
     */
    object Modify : GemPerpetualConfirmedAction()
    
    object Increase : GemPerpetualConfirmedAction()
    
    object Reduce : GemPerpetualConfirmedAction()
    
    object Close : GemPerpetualConfirmedAction()
    
    companion object
}
