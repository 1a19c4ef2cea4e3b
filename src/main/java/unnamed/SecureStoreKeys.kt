package unnamed

/** The files and keyset of the native core's secure store. */
object SecureStoreKeys {
    @JvmField
    val keyset: KeyStoreConfig = DeviceKeyConfig.config

    /** The unencrypted file older versions kept secure-store values in. */
    const val PLAIN_PREFS = "gem_secure_store_plain"

    /** The EncryptedSharedPreferences file of older versions. */
    const val LEGACY_PREFS = "secure_prefs"

    /**
     * Secure-store keys whose values older versions kept under another name (new name to old). No
     * renamed key is known to this version, so every key is read under its own name only.
     */
    @JvmField
    val legacyKeys: Map<String, String> = emptyMap()
}
