package unnamed

import android.util.Log
import com.valtatix.foundation.util.Logger

/** The WalletConnect SDK's log, in the Android log under the tag WalletConnect. */
class WalletConnectLogger : Logger {
    override fun log(logMsg: String?) {
        Log.d(TAG, logMsg ?: "")
    }

    override fun log(throwable: Throwable?) {
        Log.d(TAG, throwable?.message ?: "", throwable)
    }

    override fun error(errorMsg: String?) {
        Log.e(TAG, errorMsg ?: "")
    }

    override fun error(throwable: Throwable?) {
        Log.e(TAG, throwable?.message ?: "", throwable)
    }

    companion object {
        const val TAG = "WalletConnect"
    }
}
