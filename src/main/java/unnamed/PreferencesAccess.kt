package unnamed

import uniffi.gemstone.GemPreferencesServiceInterface

/** The preferences a screen reads and writes directly (the about screen's developer mode). */
class PreferencesAccess(@JvmField val service: GemPreferencesServiceInterface)
