package com.valtatix.foundation.crypto.data.repository

import com.squareup.moshi.Json
import com.valtatix.foundation.util.jwt.JwtClaims
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.util.encoders.Hex
import unnamed.JwtUtils

/**
 * Builds the signed JWT with which the client authenticates to the relay: EdDSA over the client's
 * Ed25519 key (its did:key is the issuer), for the relay's address (the audience), valid one day.
 * The key is made once and kept in [store]; its public key (hex) is the client id.
 */
class ClientIdJwtRepository(private val store: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()) {
    /** The client id: the hex public key of the client's Ed25519 key. */
    val clientId: String get() = keyPair().first

    fun generateJWT(serverUrl: String, onClientId: (String) -> Unit = {}): String {
        val (publicKey, privateKey) = keyPair()
        onClientId(publicKey)
        val (issuedAt, expiration) = JwtUtils.expiresAt(1, TimeUnit.DAYS)
        val claims = RelayClaims(JwtUtils.toDidKey(Hex.decode(publicKey)), randomHex(), serverUrl, issuedAt, expiration)
        val header = JwtUtils.toBase64UrlJson(JwtHeader())
        val signature = JwtUtils.sign(privateKey, JwtUtils.buildSigningInput(header, claims).toByteArray(Charsets.UTF_8))
        require(signature is ByteArray) { "Cannot sign the relay JWT" }
        return JwtUtils.signJwt(header, claims, signature)
    }

    @Synchronized
    private fun keyPair(): Pair<String, String> {
        val privateKey = store.getOrPut(PRIVATE_KEY) { Hex.toHexString(Ed25519PrivateKeyParameters(SecureRandom()).encoded) }
        val publicKey = store.getOrPut(PUBLIC_KEY) { Hex.toHexString(Ed25519PrivateKeyParameters(Hex.decode(privateKey)).generatePublicKey().encoded) }
        return publicKey to privateKey
    }

    private fun randomHex(): String = Hex.toHexString(ByteArray(32).also { SecureRandom().nextBytes(it) })

    /** The JWT header of the relay auth. */
    data class JwtHeader(@Json(name = "alg") val algorithm: String = "EdDSA", @Json(name = "typ") val type: String = "JWT")

    /** The claims of the relay auth JWT, under their registered names. */
    data class RelayClaims(
        @Json(name = "iss") override val issuer: String,
        @Json(name = "sub") override val subject: String,
        @Json(name = "aud") override val audience: String,
        @Json(name = "iat") override val issuedAt: Long,
        @Json(name = "exp") override val expiration: Long,
    ) : JwtClaims

    companion object {
        private const val PRIVATE_KEY = "client_id/private"
        private const val PUBLIC_KEY = "client_id/public"

        /** Body of a client id callback a caller left out: nothing to do. */
        @JvmStatic
        fun ignore(clientId: String): Any = Unit
    }
}
