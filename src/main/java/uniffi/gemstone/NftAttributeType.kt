/*
 * Two attribute value kinds, string or timestamp, that NftAttribute uses.
 */
package uniffi.gemstone

enum class NftAttributeType {
    
    STRING,
    TIMESTAMP;
    companion object
}
