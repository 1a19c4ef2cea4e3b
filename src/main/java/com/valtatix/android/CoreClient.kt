package com.valtatix.android

/**
 * The WalletConnect core client, the object InitEvent carries and compares by identity.
 */
object CoreClient
