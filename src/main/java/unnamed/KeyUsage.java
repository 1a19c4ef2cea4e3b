/*
 * Lists ten key-usage kinds, from agreement through signing to PRF and ANY.
 */
package unnamed;

public enum KeyUsage {
    AGREEMENT,
    ENCRYPTION,
    DECRYPTION,
    KEYGEN,
    SIGNING,
    VERIFYING,
    AUTHENTICATION,
    VERIFICATION,
    PRF,
    ANY
}
