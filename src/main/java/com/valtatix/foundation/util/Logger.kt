package com.valtatix.foundation.util

/**
 * Logging sink of the SDK. Messages and throwables go to the same place; error marks a failure.
 */
interface Logger {
    fun log(logMsg: String?)

    fun log(throwable: Throwable?)

    fun error(errorMsg: String?)

    fun error(throwable: Throwable?)
}
