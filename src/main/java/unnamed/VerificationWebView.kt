package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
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
 * the `PaymentVerification` JavaScript interface (`verified()` / `failed()`); a page that cannot be
 * loaded (an HTTP error or a network error of the main frame) counts as failed.
 */
object VerificationWebView {
    const val BRIDGE = "PaymentVerification"

    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    @JvmStatic
    fun render(url: String, callbacks: VerificationCallbacks, modifier: Modifier) {
        val current = rememberUpdatedState(callbacks)
        AndroidView(
            modifier = modifier,
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    addJavascriptInterface(Bridge { current.value }, BRIDGE)
                    webViewClient = Client { current.value }
                    loadUrl(url)
                }
            },
            update = { view -> if (view.url != null && view.url != url && view.originalUrl != url) view.loadUrl(url) },
        )
    }

    class Bridge(private val callbacks: () -> VerificationCallbacks) {
        @JavascriptInterface
        fun verified() = callbacks().onVerified()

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
}
