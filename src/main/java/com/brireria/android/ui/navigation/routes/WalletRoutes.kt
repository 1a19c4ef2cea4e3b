package com.brireria.android.ui.navigation.routes

import uniffi.gemstone.GemSelectAssetType
import unnamed.Route

// Routes the wallet home and its asset screens open (select an asset for an action, the wallet's
// search, one network's assets, the charts, adding a custom token, the activity list).

/** Pick an asset for an action (send, receive, buy, swap, manage...). */
data class SelectAssetRoute(val type: GemSelectAssetType) : Route

/** The wallet's search over assets and markets. */
data object WalletSearchRoute : Route

/** The portfolio value chart of the current wallet. */
data object PortfolioRoute : Route

/** An asset's price chart. */
data class ChartRoute(val assetId: String) : Route

/** Add a custom token by its contract on a chain. */
data class AddAssetRoute(val chain: String?) : Route

/** The wallet's transactions. */
data object ActivityRoute : Route
