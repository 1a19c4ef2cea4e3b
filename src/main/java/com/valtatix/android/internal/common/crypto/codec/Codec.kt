package com.valtatix.android.internal.common.crypto.codec

import com.valtatix.foundation.common.model.Topic

/**
 * Encrypts a client-to-client message for its topic and opens one that arrived on it.
 */
interface Codec {
    fun encrypt(topic: Topic, payload: String): String

    /**
     * Envelope type 1, for a peer that has no symmetric key yet: the sender's public key travels in
     * the envelope so the receiver can derive the key. The message is sealed with the key stored for
     * the topic.
     */
    fun encryptWithSenderKey(topic: Topic, payload: String, senderPublicKey: String): String

    fun decrypt(topic: Topic, cipherText: String): String
}
