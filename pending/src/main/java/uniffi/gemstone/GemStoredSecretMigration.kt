package uniffi.gemstone

data class GemStoredSecretMigration (
    val `keystoreId`: String, 
    val `kind`: GemSecretKind
) {
    companion object
}
