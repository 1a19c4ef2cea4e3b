package com.brireria.android.features.settings.viewmodels.about_us

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import uniffi.gemstone.Platform
import uniffi.gemstone.PublicUrl
import unnamed.PreferencesAccess

/**
 * The about screen: the app's version, its public pages (terms, privacy policy, website) and the
 * developer mode, which a tap on the version switches after the user confirms.
 */
class AboutUsViewModel(
    @JvmField val preferences: PreferencesAccess,
    @JvmField val versionName: String,
) : ViewModel() {
    @JvmField
    val developerEnabled = MutableStateFlow(preferences.service.isDeveloperEnabled())

    /** The address of one of the app's public pages on this platform. */
    fun url(page: PublicUrl): String = page.urlFor(Platform.ANDROID)

    /** Switches developer mode and publishes what the preferences hold afterwards. */
    fun toggleDeveloper() {
        val service = preferences.service
        service.setDeveloperEnabled(!service.isDeveloperEnabled())
        developerEnabled.value = service.isDeveloperEnabled()
    }
}
