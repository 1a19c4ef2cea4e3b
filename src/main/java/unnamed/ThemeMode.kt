package unnamed

/**
 * Appearance chosen in settings. The order is read by ordinal in the activity content: 0 follows
 * the system, 1 forces light and 2 forces dark.
 */
enum class ThemeMode {
    System,
    Light,
    Dark;

    companion object {
        /** A stored name that no longer matches a mode falls back to following the system. */
        @JvmStatic
        fun fromName(name: String?): ThemeMode = entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: System
    }
}
