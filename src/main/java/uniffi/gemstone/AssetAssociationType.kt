/*
 * How one asset relates to another: official, bridged or wrapped.
 */
package uniffi.gemstone

enum class AssetAssociationType {
    
    OFFICIAL,
    BRIDGED,
    WRAPPED;
    companion object
}
