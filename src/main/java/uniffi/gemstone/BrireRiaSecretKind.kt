/*
 * Names the two kinds of secret without carrying the secret value itself.
 */
package uniffi.gemstone

enum class BrireRiaSecretKind {
    PHRASE,
    PRIVATE_KEY;

    companion object
}
