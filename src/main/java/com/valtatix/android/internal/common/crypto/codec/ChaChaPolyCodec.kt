package com.valtatix.android.internal.common.crypto.codec

import com.google.crypto.tink.subtle.ChaCha20Poly1305
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.foundation.common.model.Topic
import java.util.Base64

/**
 * Envelope type 0 of the sign protocol: ChaCha20-Poly1305 with the topic's symmetric key, written
 * as base64 of type byte (0), 12-byte nonce, then ciphertext and tag.
 */
class ChaChaPolyCodec(private val keyManagement: KeyManagementRepository) : Codec {
    override fun encrypt(topic: Topic, payload: String): String {
        val sealed = ChaCha20Poly1305(symmetricKey(topic)).encrypt(payload.toByteArray(Charsets.UTF_8), ByteArray(0))
        return Base64.getEncoder().encodeToString(byteArrayOf(TYPE_0) + sealed)
    }

    override fun decrypt(topic: Topic, cipherText: String): String {
        val envelope = Base64.getDecoder().decode(cipherText)
        require(envelope.isNotEmpty() && envelope[0] == TYPE_0) { "Unsupported envelope type" }
        val opened = ChaCha20Poly1305(symmetricKey(topic)).decrypt(envelope.copyOfRange(1, envelope.size), ByteArray(0))
        return String(opened, Charsets.UTF_8)
    }

    private fun symmetricKey(topic: Topic): ByteArray = hexToBytes(keyManagement.getSymmetricKey(topic.value))

    private fun hexToBytes(hex: String): ByteArray = ByteArray(hex.length / 2) { i -> hex.substring(2 * i, 2 * i + 2).toInt(16).toByte() }

    companion object {
        private const val TYPE_0: Byte = 0
    }
}
