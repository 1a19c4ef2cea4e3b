/*
 * About-screen state: list sections and a localized developer toggle text.
 */
package uniffi.gemstone

data class GemAboutViewState (
    val `sections`: List<GemListSection>, 
    val `developerToggle`: GemLocalizedText
) {
    companion object
}
