package uniffi.gemstone

/**
 * Kind of a recipient section.
 */
enum class GemRecipientSectionKind {
    /**
     * The order of declaration fixes each constant's ordinal.
     */
    PINNED,
    CONTACTS,
    WALLETS,
    VIEW_WALLETS;

    companion object
}
