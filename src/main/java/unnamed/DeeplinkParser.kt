package unnamed

import android.net.Uri
import uniffi.gemstone.Deeplink

/**
 * Reads a deep link from the URI an intent carries: the host names the kind and the path its
 * arguments, e.g. `duewallet://asset/bitcoin`, `duewallet://buy/ethereum?amount=100`,
 * `duewallet://address/ethereum/0xabc`, `duewallet://rewards?code=GEM`. Anything else is not a
 * deep link (null), and the activity starts as usual.
 */
object DeeplinkParser {
    const val SCHEME = "duewallet"

    @JvmStatic
    fun parse(uri: Uri?): Deeplink? {
        if (uri == null || !SCHEME.equals(uri.scheme, ignoreCase = true)) {
            return null
        }
        val kind = uri.host?.lowercase() ?: return null
        val path = uri.pathSegments.filter { it.isNotEmpty() }
        val first = path.firstOrNull()
        // An amount that is not a whole number is dropped rather than failing the whole link.
        val amount = uri.getQueryParameter("amount")?.toIntOrNull()
        return when (kind) {
            "asset" -> first?.let { Deeplink.Asset(it) }
            "perpetuals" -> Deeplink.Perpetuals
            "rewards" -> Deeplink.Rewards(uri.getQueryParameter("code") ?: first)
            "receive" -> first?.let { Deeplink.Receive(it) }
            "buy" -> first?.let { Deeplink.Buy(it, amount) }
            "sell" -> first?.let { Deeplink.Sell(it, amount) }
            "swap" -> first?.let { Deeplink.Swap(it) }
            "address" -> if (path.size >= 2) Deeplink.Address(path[0], path[1]) else null
            else -> null
        }
    }
}
