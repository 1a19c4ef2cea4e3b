/*
 * Three-valued state enum with an empty companion for extensions.
 */
package uniffi.gemstone

enum class GemSelectAssetState {
    IDLE,
    LOADING,
    EMPTY;
    companion object
}
