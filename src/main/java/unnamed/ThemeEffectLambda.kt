package unnamed

import com.brireria.android.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The activity content's theme effect: the system bars follow the resolved theme, with light icons
 * on a dark theme. Keyed on the theme, so it runs again only when the theme changes.
 */
class ThemeEffectLambda(
    private val activity: MainActivity,
    private val darkTheme: Boolean,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MainActivityCollector(activity).applySystemBars(darkTheme)
    }
}
