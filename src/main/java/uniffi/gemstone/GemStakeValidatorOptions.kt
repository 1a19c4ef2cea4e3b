/*
 * Validator sections to list, together with the list's current loading phase.
 */
package uniffi.gemstone

data class GemStakeValidatorOptions (
    val `sections`: List<GemValidatorSection>, 
    val `phase`: GemListPhase
) {
    companion object
}
