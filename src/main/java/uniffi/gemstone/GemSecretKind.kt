/*
 * Names two kinds of secret: a mnemonic or a private key.
 */
package uniffi.gemstone

enum class GemSecretKind {
    MNEMONIC, PRIVATE_KEY;
    companion object
}
