package unnamed

/** Reads one secure-store value: the encrypted copy, else a plain copy, which it moves over. */
object SecurePreferencesReader {
    @JvmStatic
    fun read(encrypted: EncryptedPreferences, plain: PlainPreferences, key: String): String? {
        encrypted.getString(key)?.let { return it }
        val value = plain.getString(key) ?: return null
        if (encrypted.putString(key, value)) {
            plain.remove(key)
        }
        return value
    }
}
