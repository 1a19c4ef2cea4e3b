package uniffi.gemstone

/** Separated asset identifiers for the network screen. */
data class GemNetworkAssetIds (
    /** Pinned asset ids, in display order. */
    val `pinned`: List<String>, 
    /** Visible unpinned asset ids, in display order. */
    val `unpinned`: List<String>, 
    /** Currently expanded hidden asset ids, in display order. */
    val `hidden`: List<String>, 
    /** Section visibility for the allocated ids. */
    val `sections`: GemNetworkAssetSections
) {
    
    /**
     * Empty companion lets extension functions be attached to the type from outside.
     */
    companion object
}
