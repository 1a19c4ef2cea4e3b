package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.brireria.android.MainActivity
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/** The activity's own chrome around its content. */
object ActivityComposables {
    /**
     * The window background follows the theme (no light flash behind a dark screen), and back at
     * the root leaves the app: [finish] closes the whole task stack. While routes are open back is
     * left to them. Called with an explicit
     * composer from the activity's content body.
     */
    @JvmStatic
    fun activityChrome(darkTheme: Boolean, finish: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ActivityChrome(darkTheme, finish) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}

@Composable
private fun ActivityChrome(darkTheme: Boolean, finish: () -> Unit) {
    val view = LocalView.current
    val background = (if (darkTheme) darkColorScheme() else lightColorScheme()).background.toArgb()
    SideEffect {
        view.rootView.setBackgroundColor(background)
    }
    val navigator = (LocalContext.current as? MainActivity)?.appViewModel()?.navigator
    BackHandler(enabled = navigator == null || navigator.backStack.isEmpty(), onBack = finish)
}
