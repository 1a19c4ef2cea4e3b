/*
 * Display themes: follow the system setting, or force light or dark.
 */
package uniffi.gemstone

enum class Appearance {
    
    SYSTEM,
    LIGHT,
    DARK;
    companion object
}
