package com.valtatix.android.internal.common.crypto.kmr

import com.google.crypto.tink.subtle.Hkdf
import com.google.crypto.tink.subtle.X25519
import com.valtatix.foundation.common.model.Topic
import org.bouncycastle.util.encoders.Hex
import java.security.MessageDigest

/**
 * KeyManagementRepository over a key-value store: X25519 key pairs (the public key, hex, is the
 * tag of its private key), topic symmetric keys, and the self/peer keys agreed for a topic. A
 * symmetric key is HKDF-SHA256 of the X25519 shared secret; its topic is the SHA-256 of the key.
 */
class X25519KeyManagementRepository(private val store: MutableMap<String, String>) : KeyManagementRepository {
    override fun generateAndStoreX25519KeyPair(): String {
        val privateKey = X25519.generatePrivateKey()
        val publicKey = Hex.toHexString(X25519.publicFromPrivate(privateKey))
        store[publicKey] = Hex.toHexString(privateKey)
        return publicKey
    }

    override fun generateSymmetricKeyFromKeyAgreement(self: String, peer: String): String {
        val privateKey = store[self] ?: throw IllegalStateException("No private key for $self")
        val sharedSecret = X25519.computeSharedSecret(Hex.decode(privateKey), Hex.decode(peer))
        val symmetricKey = Hex.toHexString(Hkdf.computeHkdf("HMACSHA256", sharedSecret, ByteArray(0), ByteArray(0), KEY_SIZE))
        setKey(symmetricKey, topicOf(symmetricKey))
        return symmetricKey
    }

    override fun getSymmetricKey(topicKey: String): String =
        store[topicKey] ?: throw IllegalStateException("No symmetric key for topic $topicKey")

    override fun setKey(symmetricKey: String, topic: Topic) {
        store[topic.value] = symmetricKey
    }

    override fun getPublicKey(tag: String): String =
        store[SELF_PREFIX + tag] ?: throw IllegalStateException("No public key for $tag")

    override fun setKeyAgreement(topic: Topic, self: String, peer: String) {
        store[SELF_PREFIX + topic.value] = self
        store[PEER_PREFIX + topic.value] = peer
    }

    override fun removeKeys(tag: String) {
        store.remove(tag)
        store.remove(SELF_PREFIX + tag)
        store.remove(PEER_PREFIX + tag)
    }

    companion object {
        private const val KEY_SIZE = 32
        private const val SELF_PREFIX = "self/"
        private const val PEER_PREFIX = "peer/"

        /** The topic of a symmetric key: SHA-256 of the key bytes, hex. */
        fun topicOf(symmetricKey: String): Topic =
            Topic(Hex.toHexString(MessageDigest.getInstance("SHA-256").digest(Hex.decode(symmetricKey))))
    }
}
