/*
 * Four token types that an NftAsset can carry as its tokenType.
 */
package uniffi.gemstone

enum class NftType {
    
    ERC721,
    ERC1155,
    SPL,
    JETTON;
    companion object
}
