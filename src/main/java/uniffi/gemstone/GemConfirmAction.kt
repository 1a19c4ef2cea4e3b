package uniffi.gemstone

/**
 * The action a confirmation-page action button dispatches.
 */
enum class GemConfirmAction {
    
    LOAD,
    EXECUTE;
    
    /**
     * The empty companion lets other code attach extension members to the enum.
     */
    companion object
}
