/*
 * Contract for a string key-value store whose get returns a nullable String.
 */
package uniffi.gemstone

interface GemSecureStore {
    fun `get`(`key`: kotlin.String): kotlin.String?
    fun `remove`(`key`: kotlin.String)
    fun `set`(`key`: kotlin.String, `value`: kotlin.String)
    companion object
}
