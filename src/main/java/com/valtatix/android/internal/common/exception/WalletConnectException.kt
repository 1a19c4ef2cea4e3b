package com.valtatix.android.internal.common.exception

/**
 * Base of the SDK's own failures; the message says what went wrong.
 */
abstract class WalletConnectException(override val message: String?) : Exception(message)
