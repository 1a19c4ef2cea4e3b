package unnamed

import android.util.Log
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's own composition locals. */
object AppLocals {
    /**
     * Where a screen reports a failure it only has a message for (a copy that failed, an action the
     * device cannot run). The default logs it; the activity may provide one that shows it.
     */
    @JvmField
    val errorListener: ProvidableCompositionLocal<ErrorListener> = staticCompositionLocalOf {
        ErrorListener { message -> Log.e("ErrorListener", message) }
    }
}
