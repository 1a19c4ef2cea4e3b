/*
 * Checks the relay auth token from ClientIdJwtRepository.generateJWT by splitting it into header,
 * claims and signature and decoding the two JSON segments from base64url. It then takes the
 * Ed25519 public key out of the did:key issuer and verifies the signature over the signed input
 * with Bouncy Castle. Finally, a second token from the same repository must carry the same issuer.
 */
package com.valtatix.foundation.crypto

import com.squareup.moshi.JsonReader
import com.valtatix.foundation.crypto.data.repository.ClientIdJwtRepository
import java.util.Base64
import okio.Buffer
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.bouncycastle.util.encoders.Hex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.Base58

/**
 * The JWT the client shows the relay: an EdDSA JWT whose issuer is the did:key of the client id and
 * whose signature the relay can check with that key; the client id stays the same across JWTs.
 */
class RelayAuthJwtTest {
    @Test
    fun jwtIsSignedByTheClientKeyNamedInItsIssuer() {
        val repository = ClientIdJwtRepository()
        val jwt = repository.generateJWT("wss://relay.walletconnect.org")
        val (header, claims, signature) = jwt.split('.')

        val headerJson = json(header)
        assertEquals("EdDSA", headerJson["alg"])
        assertEquals("JWT", headerJson["typ"])
        val claimsJson = json(claims)
        assertEquals("wss://relay.walletconnect.org", claimsJson["aud"])
        // Expiry must be exactly 86400 seconds after issue. Moshi reads JSON numbers as Double,
        // which is why both values are cast and compared with zero tolerance.
        assertEquals(86400.0, (claimsJson["exp"] as Double) - (claimsJson["iat"] as Double), 0.0)
        val issuer = claimsJson["iss"] as String
        assertTrue(issuer, issuer.startsWith("did:key:z"))

        // The text after "did:key:z" is base58. The decoded bytes must start with 0xed, 0x01, and
        // the remaining bytes are used as the raw public key, whose hex form must equal clientId.
        val multicodec = Base58.decode(issuer.removePrefix("did:key:z"))
        assertEquals(listOf(0xed.toByte(), 0x01.toByte()), multicodec.take(2))
        val publicKey = multicodec.copyOfRange(2, multicodec.size)
        assertEquals(repository.clientId, Hex.toHexString(publicKey))
        val verifier = Ed25519Signer().apply { init(false, Ed25519PublicKeyParameters(publicKey, 0)) }
        // The signed input is the two encoded segments exactly as they appear in the token, joined
        // by a dot; the JSON is not re-encoded.
        val input = "$header.$claims".toByteArray()
        verifier.update(input, 0, input.size)
        assertTrue(verifier.verifySignature(Base64.getUrlDecoder().decode(signature)))
        assertEquals(issuer, json(repository.generateJWT("wss://relay.walletconnect.org").split('.')[1])["iss"])
    }

    /**
     * Decodes one base64url segment and reads it as a JSON value. A segment that is not a JSON
     * object fails the cast to Map.
     */
    private fun json(segment: String): Map<*, *> =
        JsonReader.of(Buffer().write(Base64.getUrlDecoder().decode(segment))).readJsonValue() as Map<*, *>
}
