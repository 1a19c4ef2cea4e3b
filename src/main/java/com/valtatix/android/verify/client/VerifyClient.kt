/*
 * Looks up an attestation id on the verify server with a blocking OkHttp GET and maps the answer
 * to a VerifyResult. The endpoint is verifyUrl with any trailing slashes removed, followed by
 * "/attestation/", so base urls with or without a trailing slash give the same path. execute()
 * blocks the calling thread until the response arrives. Network, HTTP and parse failures all reach
 * onError.
 */
package com.valtatix.android.verify.client

import com.valtatix.android.internal.common.model.Validation
import com.valtatix.android.verify.domain.VerifyResult
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import unnamed.VerifyClientSupplier

/**
 * Asks the verify server whether a request's attestation id was registered by the origin the
 * request claims, and whether that origin is a known scam.
 */
class VerifyClient(
    private val verifyUrl: String,
    private val clientProvider: () -> OkHttpClient,
) {
    val httpClient: OkHttpClient by lazy { VerifyClientSupplier(this, 0).invoke() as OkHttpClient }
    val attestationEndpoint: String by lazy { VerifyClientSupplier(this, 1).invoke() as String }

    /**
     * An attestation that the server does not know resolves as UNKNOWN for the metadata url.
     */
    fun resolve(attestationId: String, metadataUrl: String, onSuccess: (VerifyResult) -> Unit, onError: (Throwable) -> Unit) {
        try {
            val request = Request.Builder().url(attestationEndpoint + attestationId).get().build()
            httpClient.newCall(request).execute().use { response ->
                if (response.code == 404) {
                    onSuccess(VerifyResult(Validation.UNKNOWN, null, metadataUrl))
                    return
                }
                if (!response.isSuccessful) {
                    onError(IllegalStateException("Verify server answered ${response.code}"))
                    return
                }
                // A missing body parses as {}, which gives an empty origin and so UNKNOWN.
                val body = JSONObject(response.body?.string() ?: "{}")
                val origin = body.optString("origin", "")
                // isScam stays null when the key is absent or its value is JSON null.
                val isScam = if (body.has("isScam") && !body.isNull("isScam")) body.getBoolean("isScam") else null
                // The origin must equal metadataUrl exactly; for example, an origin with a
                // trailing slash compared with a url without one gives INVALID.
                val validation = when {
                    origin.isEmpty() -> Validation.UNKNOWN
                    origin == metadataUrl -> Validation.VALID
                    else -> Validation.INVALID
                }
                onSuccess(VerifyResult(validation, isScam, origin))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    companion object {
        @JvmStatic
        fun createHttpClient(client: VerifyClient): OkHttpClient = client.clientProvider()

        @JvmStatic
        fun createAttestationEndpoint(client: VerifyClient): String = client.verifyUrl.trimEnd('/') + "/attestation/"
    }
}
