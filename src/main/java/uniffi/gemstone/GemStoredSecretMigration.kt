/*
 * Pairs a keystore identifier with the secret kind stored under it.
 */
package uniffi.gemstone

data class GemStoredSecretMigration (
    val `keystoreId`: kotlin.String, 
    val `kind`: GemSecretKind
) {
    companion object
}
