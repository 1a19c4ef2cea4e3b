@file:JvmName("UtilFunctionsKt")

package com.valtatix.foundation.util

import java.util.concurrent.atomic.AtomicLong

private val lastId = AtomicLong(0L)

/**
 * JSON-RPC request id: the current time in milliseconds times 1000, bumped past the last id handed
 * out, so ids grow with time and two calls in the same millisecond never collide.
 */
fun generateId(): Long {
    val candidate = System.currentTimeMillis() * 1000L
    while (true) {
        val last = lastId.get()
        val next = if (candidate > last) candidate else last + 1
        if (lastId.compareAndSet(last, next)) return next
    }
}
