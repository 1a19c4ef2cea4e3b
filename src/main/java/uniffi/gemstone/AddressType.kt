/*
 * The kinds an address can be, from a plain address to an internal wallet.
 */
package uniffi.gemstone

enum class AddressType {
    
    ADDRESS,
    CONTRACT,
    ASSET,
    VALIDATOR,
    CONTACT,
    INTERNAL_WALLET;
    companion object
}
