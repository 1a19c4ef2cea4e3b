package com.valtatix.android.internal.common.model

/**
 * Outcome of checking a request's origin against the verify server.
 */
enum class Validation {
    VALID, INVALID, UNKNOWN
}
