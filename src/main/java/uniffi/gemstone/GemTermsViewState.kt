package uniffi.gemstone

/**
 * View state of the terms screen.
 */
public data class GemTermsViewState(
    val `rows`: List<GemTermRow>
    , 
        /**
         * Whether the terms are accepted.
         */
        val `isAccepted`: kotlin.Boolean) {
    
    /**
     * The companion object is empty and lets extension functions attach static-style helpers to
     * the view state.
     */
    companion object
}
