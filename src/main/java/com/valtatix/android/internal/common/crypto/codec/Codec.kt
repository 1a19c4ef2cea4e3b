package com.valtatix.android.internal.common.crypto.codec

import com.valtatix.foundation.common.model.Topic

/**
 * Encrypts a client-to-client message for its topic and opens one that arrived on it.
 */
interface Codec {
    fun encrypt(topic: Topic, payload: String): String

    fun decrypt(topic: Topic, cipherText: String): String
}
