package com.brireria.android.ui.navigation.routes

import unnamed.Route

// Routes that a resolved navigation target opens (deep links, notifications, scanned codes).
// Each one carries the ids its screen loads; a route is equal to another with the same ids, so the
// navigator does not stack the same screen twice.

/** An asset's details; [walletId] pins the wallet when the link names one. */
data class AssetRoute(val assetId: String, val walletId: String? = null) : Route

/** An asset's perpetual position, for targets that resolve to a perpetual. */
data class PerpetualRoute(val assetId: String) : Route

/** The perpetuals market list. */
data object PerpetualsRoute : Route

/** The support chat. */
data object SupportRoute : Route

/** The details of an address on a chain (copy, share, open in explorer). */
data class AddressRoute(val chain: String, val address: String) : Route

/** Rewards, with a referral code to submit when the link carries one. */
data class RewardsRoute(val code: String?) : Route

/** One transaction of a wallet. */
data class TransactionRoute(val walletId: String, val assetId: String, val transactionId: String) : Route

/** Buy or sell an asset with fiat; a null amount leaves the amount field empty. */
data class FiatRoute(val assetId: String, val amount: Int?, val quoteType: String) : Route
