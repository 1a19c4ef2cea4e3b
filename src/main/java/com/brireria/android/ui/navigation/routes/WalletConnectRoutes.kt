package com.brireria.android.ui.navigation.routes

import unnamed.Route

/** The connected dapps: opened by the settings row WalletConnect and by a `wc:` link. */
data object ConnectionsRoute : Route
