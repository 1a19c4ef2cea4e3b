package unnamed

/**
 * Where one encrypted store lives: the preferences file of its values, the preferences file and
 * name of its Tink keyset, and the Android Keystore alias of the master key that wraps the keyset
 * (the alias of the key an older version of the app used is taken but not kept: nothing reads it).
 */
class KeyStoreConfig(
    @JvmField val prefsName: String,
    @JvmField val keysetPrefsName: String,
    @JvmField val keysetName: String,
    @JvmField val masterKeyAlias: String,
    @Suppress("UNUSED_PARAMETER") legacyKeyAlias: String,
)
