/*
 * Four stake action kinds, covering freezing, unfreezing and claiming rewards.
 */
package uniffi.gemstone

enum class GemStakeActionKind {
    
    STAKE,
    FREEZE,
    UNFREEZE,
    CLAIM_REWARDS;

    companion object
}
