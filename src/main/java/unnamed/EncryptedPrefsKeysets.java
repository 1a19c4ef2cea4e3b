package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public abstract class EncryptedPrefsKeysets {
    // Preference keys reserved for the stored encryption keysets.
    public static final Set KEYSET_NAMES = ArraysKt.toSet(new String[]{"__androidx_security_crypto_encrypted_prefs_key_keyset__", "__androidx_security_crypto_encrypted_prefs_value_keyset__"});
}
