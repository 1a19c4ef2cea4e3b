package uniffi.gemstone

/**
 * Which button the confirmation page should render.
 */
enum class GemConfirmButtonKind {
    
    /**
     * An exhaustive when over this enum must also handle ACCOUNT_MISSING.
     */
    CONFIRM,
    RETRY,
    ACCOUNT_MISSING;
    
    companion object
}
