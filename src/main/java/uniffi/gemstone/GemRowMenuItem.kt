/*
 * Sealed menu item: a copy entry, or an open entry pairing a title with a URL.
 */
package uniffi.gemstone

sealed class GemRowMenuItem {
    companion object

    data class Copy(val copy: GemCopy) : GemRowMenuItem() {
        companion object
    }

    data class Open(val `title`: GemLocalizedText, val `url`: String) : GemRowMenuItem() {
        companion object
    }
}
