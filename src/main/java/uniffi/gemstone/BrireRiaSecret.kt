/*
 * Models a secret as either a word list or a single key string, so a `when` over the sealed class
 * can cover both cases exhaustively.
 */
package uniffi.gemstone

sealed class BrireRiaSecret {
    companion object

    data class Words(
        val `words`: List<kotlin.String>
        ) : BrireRiaSecret() {
        companion object
    }
    data class PrivateKey(
        val `key`: kotlin.String
        ) : BrireRiaSecret() {
        companion object
    }
}
