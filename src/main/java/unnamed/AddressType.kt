package unnamed

/**
 * What a saved address name refers to. Stored by name in the addresses table.
 */
enum class AddressType {
    Address,
    Contract,
    Asset,
    Validator,
    Contact,
    InternalWallet,
}
