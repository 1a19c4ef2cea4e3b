package com.valtatix.android.verify.domain

import com.valtatix.android.internal.common.model.Validation

/**
 * Answer of the verify server for one attestation: whether the origin matched and whether it is a
 * known scam.
 */
data class VerifyResult(
    val validation: Validation,
    val isScam: Boolean?,
    val origin: String,
)
