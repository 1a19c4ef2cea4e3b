package uniffi.gemstone

/**
 * No present code names a constant of this enum; the constants are the minimal set its users
 * need to round-trip a value.
 */
enum class GemNotificationPrompt {
    
    NONE,
    REQUEST_PERMISSION,
    OPEN_SETTINGS;
    companion object
}
