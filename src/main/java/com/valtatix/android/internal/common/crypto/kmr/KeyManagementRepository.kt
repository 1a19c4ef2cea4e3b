package com.valtatix.android.internal.common.crypto.kmr

import com.valtatix.foundation.common.model.Topic

/**
 * Key store of the SDK: the X25519 key pairs of this client and the symmetric keys of its topics.
 * Keys are hex strings.
 */
interface KeyManagementRepository {
    fun generateAndStoreX25519KeyPair(): String

    fun generateSymmetricKeyFromKeyAgreement(self: String, peer: String): String

    fun getSymmetricKey(topicKey: String): String

    fun setKey(symmetricKey: String, topic: Topic)

    fun getPublicKey(tag: String): String

    fun setKeyAgreement(topic: Topic, self: String, peer: String)

    fun removeKeys(tag: String)
}
