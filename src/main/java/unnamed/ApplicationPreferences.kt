package unnamed

import java.util.Locale

/** What the device registration reports of the app: its version and the user's language. */
class ApplicationPreferences {
    /** The version name the user agent also carries. */
    val versionName: String = VERSION_NAME

    /** The language tag of the user's locale (e.g. "en-US"). */
    fun localeIdentifier(): String = Locale.getDefault().toLanguageTag()

    companion object {
        const val VERSION_NAME = "2.114.78"
    }
}
