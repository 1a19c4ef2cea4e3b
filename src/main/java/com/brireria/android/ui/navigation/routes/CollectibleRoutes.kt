package com.brireria.android.ui.navigation.routes

import unnamed.Route

/** One collectible (NFT) of the wallet: its image, attributes and actions. */
data class CollectibleRoute(@JvmField val nftAssetId: String) : Route {
    /** As the route's serializer builds it: [seen] has bit 0 set when nftAssetId was read. */
    constructor(seen: Int, nftAssetId: String?) : this(
        if (seen and 1 == 1 && nftAssetId != null) nftAssetId
        else throw IllegalArgumentException("Field 'nftAssetId' is required for type with serial name 'com.brireria.android.ui.navigation.routes.CollectibleRoute', but it was missing")
    )
}
