/*
 * Three warning variants, one of them specific to private keys.
 */
package uniffi.gemstone

enum class GemSecretWarning {
    DO_NOT_SHARE, DO_NOT_SHARE_PRIVATE_KEY, SAVE_SAFELY;
    companion object
}
