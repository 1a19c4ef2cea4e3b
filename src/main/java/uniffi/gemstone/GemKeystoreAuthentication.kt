/*
 * Three authentication modes a keystore can report, including NONE.
 */
package uniffi.gemstone

enum class GemKeystoreAuthentication {
    BIOMETRICS,
    PASSCODE,
    NONE;
    companion object
}
