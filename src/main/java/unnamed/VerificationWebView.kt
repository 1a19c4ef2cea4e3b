package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The merchant verification page of a payment in a web view. The page reports its outcome through
 * the `PaymentVerification` JavaScript interface (`verified()` / `failed()`); `verified()` counts only
 * while the web view shows a page of the verification page's own origin. A page that cannot be
 * loaded (an HTTP error or a network error of the main frame) counts as failed.
 */
object VerificationWebView {
    const val BRIDGE = "PaymentVerification"

    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    @JvmStatic
    fun render(url: String, callbacks: VerificationCallbacks, modifier: Modifier) {
        val current = rememberUpdatedState(callbacks)
        val start = rememberUpdatedState(url)
        AndroidView(
            modifier = modifier,
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    addJavascriptInterface(Bridge(this, { start.value }) { current.value }, BRIDGE)
                    webViewClient = Client { current.value }
                    loadUrl(url)
                }
            },
            update = { view -> if (view.url != null && view.url != url && view.originalUrl != url) view.loadUrl(url) },
        )
    }

    /** The web view's url is read on the UI thread; the bridge is called on another. */
    class Bridge(private val view: WebView, private val start: () -> String, private val callbacks: () -> VerificationCallbacks) {
        @JavascriptInterface
        fun verified() {
            view.post { if (originOf(view.url) == originOf(start())) callbacks().onVerified() }
        }

        @JavascriptInterface
        fun failed() = callbacks().onFailed()
    }

    class Client(private val callbacks: () -> VerificationCallbacks) : WebViewClient() {
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (request.isForMainFrame) callbacks().onFailed()
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            if (request.isForMainFrame && errorResponse.statusCode >= 400) callbacks().onFailed()
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = Unit
    }

    private fun originOf(url: String?): String? = url?.let { Uri.parse(it) }?.let { "${it.scheme}://${it.host}:${it.port}" }
}
