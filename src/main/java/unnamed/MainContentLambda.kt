package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.brireria.android.MainActivity

/**
 * The activity's main content under the app's locals: the theme, then onboarding when there is no
 * wallet, the wallet root when there is one, and nothing (the splash screen still shows) before the
 * start screen is known. A locked app shows the lock screen over either.
 */
class MainContentLambda(
    private val darkTheme: Boolean,
    private val activity: MainActivity,
    private val screenState: State<*>,
    private val walletState: State<*>,
    private val lockState: State<*>,
    private val authState: State<*>,
) : Function2<Any?, Any?, Any?> {

    private val content: @Composable () -> Unit = {
        MainContent(darkTheme, activity, screenState.value, walletState.value as WalletSession?, lockState.value == true, authState.value == true)
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        // Only the force bit is handed on: the caller's other bits tell of its own slot, and read as
        // "unchanged" here they would skip the content when the captured values change.
        (content as (Composer, Int) -> Unit).invoke(first as Composer, (second as Int) and 1)
        return Unit
    }
}

@Composable
fun MainContent(
    darkTheme: Boolean,
    activity: MainActivity,
    screen: Any?,
    session: WalletSession?,
    locked: Boolean,
    canAuthenticate: Boolean,
) {
    val theme = remember(darkTheme) { if (darkTheme) ThemeValues.dark() else ThemeValues.light() }
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()) {
        CompositionLocalProvider(ThemeLocals.LOCAL_THEME provides theme) {
            Surface(modifier = Modifier.fillMaxSize().systemBarsPadding().testTag("main_content"), color = MaterialTheme.colorScheme.background) {
                val navigator = activity.appViewModel().navigator
                // A dapp's proposal or request that comes while the lock covers the wallet opens once it is unlocked.
                if (screen == WalletRootRouteObject.INSTANCE) WalletConnectEvents(navigator)
                // The lock covers the content, which stays (its screens, what was entered and what is on its way are there once unlocked).
                Box(if (locked) Modifier.fillMaxSize().clearAndSetSemantics {} else Modifier.fillMaxSize()) {
                    when (screen) {
                        NoWalletState -> OnboardingScreen(navigator)
                        WalletRootRouteObject.INSTANCE -> WalletRootScreen(navigator, session)
                    }
                }
                if (locked) {
                    LockedContent(canAuthenticate)
                    // The back press leaves the app, as from the lock screen alone, not the covered screen.
                    BackHandler { activity.moveTaskToBack(true) }
                }
            }
        }
    }
}

/** Covers the content until the app is unlocked; the prompt itself is the biometric controller's. */
@Composable
private fun LockedContent(canAuthenticate: Boolean) {
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).pointerInput(Unit) {}.padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = "Locked", style = MaterialTheme.typography.headlineSmall)
        if (!canAuthenticate) {
            Text(text = "Device authentication is not available", style = MaterialTheme.typography.bodyMedium)
        }
    }
}
