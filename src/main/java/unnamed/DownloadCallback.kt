package unnamed

import okhttp3.Call

/**
 * A one-argument callback whose work is picked by [kind]. Kind 1 is the update download's
 * (UpdateDownloadAction): registered on the job the download runs in, it cancels the HTTP call
 * [target] once that job completes, so a cancelled download stops its request at once. The first
 * commit also builds kinds 18, 19, 28 (WalletConnect store queries) and 29 (a composable) whose
 * bodies it does not hold: they are refused until their files are joined.
 */
class DownloadCallback(@JvmField val target: Any?, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            1 -> (target as Call).cancel()
            else -> throw IllegalStateException("DownloadCallback kind $kind has no body")
        }
    }
}
