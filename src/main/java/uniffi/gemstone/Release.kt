/*
 * Describes a release by its version string, its platform store and whether an upgrade is
 * required.
 */
package uniffi.gemstone

data class Release (
    val version: kotlin.String, 
    val store: PlatformStore, 
    val upgradeRequired: kotlin.Boolean) {

    companion object
}
