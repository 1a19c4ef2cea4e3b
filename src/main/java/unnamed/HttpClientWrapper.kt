package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import uniffi.gemstone.AlienHttpMethod
import uniffi.gemstone.AlienProvider
import uniffi.gemstone.AlienResponse
import uniffi.gemstone.AlienTarget
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The native core's HTTP transport: every request the core makes (API, nodes, swaps, ...) goes
 * through [request] on the app's OkHttp client. The response carries the HTTP status and the raw
 * body; the core decides what a status means. Cancelling the calling coroutine cancels the call.
 */
class HttpClientWrapper(@JvmField val client: OkHttpClient) : AlienProvider {
    override suspend fun request(target: AlienTarget): AlienResponse {
        val call = client.newCall(buildRequest(target))
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = runCatching {
                        response.use { AlienResponse(it.code.toUShort(), it.body?.bytes() ?: ByteArray(0)) }
                    }
                    result.fold({ continuation.resume(it) }, { continuation.resumeWithException(it) })
                }
            })
        }
    }

    private fun buildRequest(target: AlienTarget): Request {
        val headers = Headers.Builder()
        target.headers?.forEach { (name, value) -> headers.add(name, value) }
        val contentType = target.headers?.entries
            ?.firstOrNull { it.key.equals("Content-Type", ignoreCase = true) }
            ?.value?.toMediaTypeOrNull()
        val body = target.body?.toRequestBody(contentType)
        val method = target.method.name
        // OkHttp requires a body for POST/PUT/PATCH; an empty one stands for "no content".
        val requestBody = body ?: if (target.method in BODY_METHODS) ByteArray(0).toRequestBody(contentType) else null
        return Request.Builder()
            .url(target.url)
            .headers(headers.build())
            .method(method, requestBody)
            .build()
    }

    private companion object {
        val BODY_METHODS = setOf(AlienHttpMethod.POST, AlienHttpMethod.PUT, AlienHttpMethod.PATCH)
    }
}
