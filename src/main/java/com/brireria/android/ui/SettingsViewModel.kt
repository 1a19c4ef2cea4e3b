package com.brireria.android.ui

import androidx.lifecycle.ViewModel
import unnamed.SettingsStore

/** The activity's view of the settings it applies itself (the appearance). */
class SettingsViewModel(@JvmField val store: SettingsStore) : ViewModel()
