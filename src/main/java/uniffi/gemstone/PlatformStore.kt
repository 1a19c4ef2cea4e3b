/*
 * Enumerates nine platform store constants, from APP_STORE through LOCAL.
 */
package uniffi.gemstone

enum class PlatformStore {
    APP_STORE,
    GOOGLE_PLAY,
    FDROID,
    HUAWEI,
    SOLANA_STORE,
    SAMSUNG_STORE,
    APK_UNIVERSAL,
    EMERALD,
    LOCAL;

    companion object
}
