package com.valtatix.android.internal.common.model

import java.util.concurrent.TimeUnit

/**
 * When a session, proposal or request runs out, in seconds since the epoch.
 */
data class Expiry(val seconds: Long) {
    fun isExpired(nowMillis: Long = System.currentTimeMillis()): Boolean = seconds <= TimeUnit.MILLISECONDS.toSeconds(nowMillis)

    companion object {
        /** The expiry this many seconds from now. */
        fun inSeconds(seconds: Long, nowMillis: Long = System.currentTimeMillis()): Expiry =
            Expiry(TimeUnit.MILLISECONDS.toSeconds(nowMillis) + seconds)
    }
}
