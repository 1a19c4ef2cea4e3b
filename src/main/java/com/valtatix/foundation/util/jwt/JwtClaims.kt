package com.valtatix.foundation.util.jwt

/**
 * Claims of a JWT the client signs: issuer (did:key), subject, audience, issued-at and expiry in
 * seconds.
 */
interface JwtClaims {
    val issuer: String
    val subject: String
    val audience: String
    val issuedAt: Long
    val expiration: Long
}
