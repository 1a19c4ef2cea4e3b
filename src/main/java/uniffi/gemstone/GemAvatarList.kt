/*
 * NFT entries paired with a GemListPhase value, carried together as one list state.
 */
package uniffi.gemstone

data class GemAvatarList (
    val items: List<GemNftEntry>, 
    val phase: GemListPhase
) {
    

    

    companion object
}
