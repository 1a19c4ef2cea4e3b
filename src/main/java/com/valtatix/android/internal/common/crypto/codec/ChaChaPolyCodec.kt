package com.valtatix.android.internal.common.crypto.codec

import com.google.crypto.tink.subtle.ChaCha20Poly1305
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.foundation.common.model.Topic
import org.bouncycastle.util.encoders.Hex
import java.util.Base64

/**
 * Envelopes of the sign protocol, sealed with ChaCha20-Poly1305 and written as base64. Type 0: type
 * byte (0), 12-byte nonce, then ciphertext and tag, with the topic's symmetric key. Type 1: type byte
 * (1), the sender's 32-byte X25519 public key, then as type 0; the receiver derives the key from its
 * own key pair for the topic and the sender's key.
 */
class ChaChaPolyCodec(private val keyManagement: KeyManagementRepository) : Codec {
    override fun encrypt(topic: Topic, payload: String): String {
        val sealed = ChaCha20Poly1305(symmetricKey(topic)).encrypt(payload.toByteArray(Charsets.UTF_8), ByteArray(0))
        return Base64.getEncoder().encodeToString(byteArrayOf(TYPE_0) + sealed)
    }

    override fun encryptWithSenderKey(topic: Topic, payload: String, senderPublicKey: String): String {
        val sender = Hex.decode(senderPublicKey)
        require(sender.size == KEY_LENGTH) { "Sender public key must be $KEY_LENGTH bytes" }
        val sealed = ChaCha20Poly1305(symmetricKey(topic)).encrypt(payload.toByteArray(Charsets.UTF_8), ByteArray(0))
        return Base64.getEncoder().encodeToString(byteArrayOf(TYPE_1) + sender + sealed)
    }

    override fun decrypt(topic: Topic, cipherText: String): String {
        val envelope = Base64.getDecoder().decode(cipherText)
        require(envelope.isNotEmpty()) { "Empty envelope" }
        val (key, sealed) = when (envelope[0]) {
            TYPE_0 -> symmetricKey(topic) to envelope.copyOfRange(1, envelope.size)
            TYPE_1 -> {
                require(envelope.size > 1 + KEY_LENGTH) { "Envelope type 1 too short" }
                val sender = Hex.toHexString(envelope.copyOfRange(1, 1 + KEY_LENGTH))
                val self = keyManagement.getPublicKey(topic.value)
                Hex.decode(keyManagement.generateSymmetricKeyFromKeyAgreement(self, sender)) to envelope.copyOfRange(1 + KEY_LENGTH, envelope.size)
            }
            else -> throw IllegalArgumentException("Unsupported envelope type ${envelope[0]}")
        }
        return String(ChaCha20Poly1305(key).decrypt(sealed, ByteArray(0)), Charsets.UTF_8)
    }

    private fun symmetricKey(topic: Topic): ByteArray = Hex.decode(keyManagement.getSymmetricKey(topic.value))

    companion object {
        private const val TYPE_0: Byte = 0
        private const val TYPE_1: Byte = 1
        private const val KEY_LENGTH = 32
    }
}
