/*
 * Holds named constants from several families in one class, with tag telling the families apart:
 * SHA names (0), TINK, CRUNCHY and NO_PREFIX labels (1, 2 and 5), status names (3) and ASSUME_
 * names (4). Because TINK, CRUNCHY and NO_PREFIX each appear under three tags, constants have to
 * be compared by identity, not by label. toString returns the label for tags 0 to 5 and 8. An
 * instance built by the (String, Object) constructor gets tag 7 and a descriptive string that
 * checks the Android keystore for its alias.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final class NamedConstant implements KeyedEnum {
    public static final NamedConstant SHA1_HASH = new NamedConstant("SHA1", (byte) 0);
    public static final NamedConstant SHA224_HASH = new NamedConstant("SHA224", (byte) 0);
    public static final NamedConstant SHA256_HASH = new NamedConstant("SHA256", (byte) 0);
    public static final NamedConstant SHA384_HASH = new NamedConstant("SHA384", (byte) 0);
    public static final NamedConstant SHA512_HASH = new NamedConstant("SHA512", (byte) 0);
    public static final NamedConstant TINK_V1 = new NamedConstant("TINK", (byte) 1);
    public static final NamedConstant CRUNCHY_V1 = new NamedConstant("CRUNCHY", (byte) 1);
    public static final NamedConstant NO_PREFIX_V1 = new NamedConstant("NO_PREFIX", (byte) 1);
    public static final NamedConstant TINK_V2 = new NamedConstant("TINK", (byte) 2);
    public static final NamedConstant CRUNCHY_V2 = new NamedConstant("CRUNCHY", (byte) 2);
    public static final NamedConstant NO_PREFIX_V2 = new NamedConstant("NO_PREFIX", (byte) 2);
    public static final NamedConstant ENABLED_STATUS = new NamedConstant("ENABLED", (byte) 3);
    public static final NamedConstant DISABLED_STATUS = new NamedConstant("DISABLED", (byte) 3);
    public static final NamedConstant DESTROYED_STATUS = new NamedConstant("DESTROYED", (byte) 3);
    public static final NamedConstant ASSUME_AES_GCM = new NamedConstant("ASSUME_AES_GCM", (byte) 4);
    public static final NamedConstant ASSUME_XCHACHA20POLY1305 = new NamedConstant("ASSUME_XCHACHA20POLY1305", (byte) 4);
    public static final NamedConstant ASSUME_CHACHA20POLY1305 = new NamedConstant("ASSUME_CHACHA20POLY1305", (byte) 4);
    public static final NamedConstant ASSUME_AES_CTR_HMAC = new NamedConstant("ASSUME_AES_CTR_HMAC", (byte) 4);
    public static final NamedConstant ASSUME_AES_EAX = new NamedConstant("ASSUME_AES_EAX", (byte) 4);
    public static final NamedConstant ASSUME_AES_GCM_SIV = new NamedConstant("ASSUME_AES_GCM_SIV", (byte) 4);
    public static final NamedConstant TINK_V5 = new NamedConstant("TINK", (byte) 5);
    public static final NamedConstant CRUNCHY_V5 = new NamedConstant("CRUNCHY", (byte) 5);
    public static final NamedConstant NO_PREFIX_V5 = new NamedConstant("NO_PREFIX", (byte) 5);
    /**
     * 0 to 5 for the static constants, 7 from the keyed constructor and 10 from the no-argument
     * one; toString branches on this value.
     */
    public final byte tag;
    /**
     * The no-argument constructor leaves this null, so a() returns null for such an instance.
     */
    public String label;

    public NamedConstant(String label, byte tag) {
        this.tag = tag;
        this.label = label;
    }

    public NamedConstant() {
        tag = 10;
    }

    /**
     * o must be a KeyGenParameterSpec or null; a value of any other type fails the cast with
     * ClassCastException.
     */
    public NamedConstant(String label, Object o) {
        tag = 7;
        this.label = label;
        KeyGenParameterSpec spec = (KeyGenParameterSpec) o;
    }

    @Override
    public String a() {
        // Both the case for tag 6 and the default return the label, so a() behaves the same for
        // every tag.
        switch (tag) {
            case 6:
                return label;
            default:
                return label;
        }
    }

    @Override
    public String toString() {
        // Tags 6, 9 and 10, and any other value not listed, fall back to Object.toString.
        switch (this.tag) {
            case 0:
                return this.label;
            case 1:
                return this.label;
            case 2:
                return this.label;
            case 3:
                return this.label;
            case 4:
                return this.label;
            case 5:
                return this.label;
            case 7:
                {
                    StringBuilder builder = new StringBuilder("MasterKey{keyAlias=");
                    String alias = this.label;
                    StringBuilder withAlias = builder.append(alias).append(", isKeyStoreBacked=");
                    // The flag starts false and stays false if the keystore cannot be obtained or
                    // loaded, so a failure reads as "not keystore-backed" instead of throwing.
                    boolean isKeyStoreBacked = false;
                    try {
                        // The keystore is loaded before containsAlias is queried, and every
                        // toString call repeats the lookup, so the flag reflects the keystore at
                        // the time of the call.
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        isKeyStoreBacked = keyStore.containsAlias(alias);
                    } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException exception) {
                    }
                    // StringBuilders.r completes the text from the builder, the flag and the
                    // closing brace.
                    return StringBuilders.r(withAlias, isKeyStoreBacked, "}");
                }
            case 8:
                return this.label;
            default:
                return super.toString();
        }
    }
}
