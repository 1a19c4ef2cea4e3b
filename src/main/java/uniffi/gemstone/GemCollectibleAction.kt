/*
 * Four fixed actions; reordering the entries changes their ordinals and compareTo order.
 */
package uniffi.gemstone

enum class GemCollectibleAction {
    SAVE_IMAGE,
    SET_AVATAR,
    REFRESH,
    REPORT;

    companion object
}
