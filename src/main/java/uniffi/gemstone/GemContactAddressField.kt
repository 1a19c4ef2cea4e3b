/*
 * Lists three field kinds, NETWORK, ADDRESS and MEMO, with an empty companion.
 */
package uniffi.gemstone

enum class GemContactAddressField {
    
    NETWORK,
    ADDRESS,
    MEMO;
    
    
    companion object
}
