/*
 * Enumerates subtitle icon kinds; CHART is the only constant declared.
 */
package uniffi.gemstone

enum class GemValueHeaderSubtitleIcon {
    CHART;

    companion object
}
