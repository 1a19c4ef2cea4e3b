package com.valtatix.android.internal.common.di

/**
 * Names under which the SDK's shared dependencies are registered.
 */
enum class AndroidCommonDITags {
    MOSHI,
    LOGGER,
    CLIENT_ID,
    DECRYPT_SIGN_MESSAGE,
}
