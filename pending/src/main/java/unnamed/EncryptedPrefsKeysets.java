package unnamed;

import java.util.Set;

public abstract class EncryptedPrefsKeysets {
    // Preference keys reserved for the stored encryption keysets.
    public static final Set KEYSET_NAMES = f50.V0(new String[]{"__androidx_security_crypto_encrypted_prefs_key_keyset__", "__androidx_security_crypto_encrypted_prefs_value_keyset__"});
}
