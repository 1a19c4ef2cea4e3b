/*
 * Image set that holds a single preview resource.
 */
package uniffi.gemstone

data class NftImages (
    val `preview`: NftResource
) {
    companion object
}
