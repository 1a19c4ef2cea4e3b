package com.brireria.android.features.onboarding.presents.create_wallet

import unnamed.Route2

/** Onboarding: create a new wallet (show its phrase, then verify it). */
object CreateWalletRoute : Route2 {
    override fun toString(): String = "CreateWalletRoute"
}

/** Onboarding: import an existing wallet (choose its type, then enter phrase, key or address). */
object ImportWalletRoute : Route2 {
    override fun toString(): String = "ImportWalletRoute"
}
