package com.valtatix.android.verify.model

import com.valtatix.android.internal.common.model.Validation

/**
 * What the verify server said about the origin of request id.
 */
data class VerifyContext(
    val id: Long,
    val origin: String,
    val validation: Validation,
    val verifyUrl: String,
    val isScam: Boolean?,
)
