/*
 * Enumerates four NFT list kinds: collections, one collection, avatar and unverified.
 */
package uniffi.gemstone

enum class GemNftList {
    
    COLLECTIONS,
    COLLECTION,
    AVATAR,
    UNVERIFIED;
    companion object
}
