package com.valtatix.android.internal.common.model

/**
 * The cloud project id the SDK connects to the relay with.
 */
data class ProjectId(val value: String)
