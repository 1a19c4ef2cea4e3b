/*
 * Three fixed section identifiers; declaration order sets each constant's ordinal.
 */
package uniffi.gemstone

enum class GemStakeSection {
    
    MANAGE,
    RESOURCES,
    DELEGATIONS;
    companion object
}
