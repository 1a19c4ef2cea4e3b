/*
 * Display-ready staking screen model: any of the lists may be empty, and delegationsPhase and
 * docsUrl may be null.
 */
package uniffi.gemstone

data class GemStakeViewState (
    val `asset`: GemAssetText, 
    val `sections`: List<GemStakeSection>, 
    val `infoRows`: List<GemListRow>, 
    val `actions`: List<GemStakeActionItem>, 
    val `resourceRows`: List<GemListRow>, 
    val `delegations`: List<GemStakeDelegationItem>, 
    val `delegationsPhase`: GemListPhase?, 
    val `docsUrl`: kotlin.String?
) {
    companion object
}
