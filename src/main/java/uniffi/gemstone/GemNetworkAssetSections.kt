package uniffi.gemstone

/** Visibility flags for the network screen's row sections. */
data class GemNetworkAssetSections (
    /** Whether the pinned section should be rendered. */
    val `showsPinned`: Boolean, 
    /** Whether the unpinned section should be rendered. */
    val `showsUnpinned`: Boolean, 
    /** Whether the hidden section should be rendered. */
    val `showsHidden`: Boolean, 
    /** Loading phase of the list. */
    val `phase`: GemListPhase
) {
    
    /**
     * Empty companion lets extension functions be attached to the type from outside.
     */
    companion object
}
