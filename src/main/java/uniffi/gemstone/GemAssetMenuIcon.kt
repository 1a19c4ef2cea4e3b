/*
 * Lists the icons a menu row can show for its action.
 */
package uniffi.gemstone

enum class GemAssetMenuIcon {
    PIN,
    UNPIN,
    HIDE,
    ADD_TO_WALLET,
    COPY;
    companion object
}
