/*
 * Gathers an NFT list screen's title, phase, entries and flags; unverifiedRow is nullable, so the
 * screen may leave it out.
 */
package uniffi.gemstone

data class GemNftListScreen (
    val `title`: GemLocalizedText, 
    val `offersReceive`: kotlin.Boolean, 
    val `phase`: GemListPhase, 
    val `syncsOnAppear`: kotlin.Boolean, 
    val `items`: List<GemNftEntry>, 
    val `unverifiedRow`: GemNftUnverifiedRow?, 
    val `hasContent`: kotlin.Boolean
) {
    companion object
}
