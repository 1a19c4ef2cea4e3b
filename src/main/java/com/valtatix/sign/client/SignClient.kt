package com.valtatix.sign.client

/**
 * The sign client of the app: one protocol instance for the process.
 */
object SignClient {
    @JvmField
    val protocol: SignProtocol = SignProtocol.instance
}
