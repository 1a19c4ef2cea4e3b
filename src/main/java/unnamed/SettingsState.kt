package unnamed

import uniffi.gemstone.GemListSection

/** The settings tab: the listed sections, and the last listing error if the listing failed. */
data class SettingsState(
    @JvmField val sections: List<GemListSection> = emptyList(),
    @JvmField val error: String? = null,
)
