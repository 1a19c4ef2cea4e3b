/*
 * Bundles the choice strings with their verify-phrase session.
 */
package uniffi.gemstone

data class GemVerifyPhraseSetup(
    val choices: List<String>, 
    val session: GemVerifyPhraseSession
) {
    companion object
}
