package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import uniffi.gemstone.Appearance
import uniffi.gemstone.GemPreferencesServiceInterface

/**
 * The appearance setting as stored by the native core's preferences. Reading goes through the
 * preferences file, so it runs on [dispatcher].
 */
class SettingsStore(
    private val preferences: GemPreferencesServiceInterface,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    fun read(): Appearance = preferences.getAppearance()

    fun parse(appearance: Appearance): ThemeMode = when (appearance) {
        Appearance.SYSTEM -> ThemeMode.System
        Appearance.LIGHT -> ThemeMode.Light
        Appearance.DARK -> ThemeMode.Dark
    }
}
