package com.brireria.android.ui.navigation.routes

import unnamed.Route

/** The developer tools (the settings row shown in developer mode). */
data object DeveloperRoute : Route
