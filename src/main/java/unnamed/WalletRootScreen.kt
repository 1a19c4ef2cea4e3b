package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalContext
import com.brireria.android.App
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brireria.android.ui.navigation.routes.ActivityRoute
import com.duewallet.app.R
import uniffi.gemstone.GemNavigationTab

/**
 * The wallet root: the selected tab with the tab bar, or the top route when routes are open above
 * it (a deep link, an asset, a transaction).
 */
@Composable
fun WalletRootScreen(navigator: WalletNavigator, session: WalletSession?) {
    val app = LocalContext.current.applicationContext as App
    LaunchedEffect(app) { app.accountWork }
    val route = navigator.currentRoute
    // The system back closes the top route (a screen's own handler, registered after this one, goes first).
    BackHandler(enabled = route != null) { navigator.pop() }
    if (route != null) {
        // A route's saved state is its stack's: restored after the process ended (the stack gone), no route opened anew takes it.
        key(navigator) { ActivityRouteScreen(navigator, route) || AccountRouteScreen(navigator, route) || AppRouteScreen(navigator, route) || WalletConnectRouteScreen(navigator, route) }
        return
    }
    Column(modifier = Modifier.fillMaxSize().testTag("wallet_root")) {
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            when (navigator.selectedTab) {
                GemNavigationTab.WALLET -> WalletTabScreen(navigator) { navigator.navigate(WalletsRoute) }
                GemNavigationTab.SETTINGS -> SettingsTab(navigator)
            }
        }
        NavigationBar {
            NavigationBarItem(
                selected = navigator.selectedTab == GemNavigationTab.WALLET,
                onClick = { navigator.selectTab(GemNavigationTab.WALLET) },
                icon = {},
                label = { Text(text = "Wallet") },
            )
            // The activity is a route over the tabs: the core's tabs are the wallet and the settings.
            NavigationBarItem(
                selected = false,
                onClick = { navigator.navigate(ActivityRoute) },
                icon = {},
                label = { Text(text = stringResource(R.string.activity_title)) },
            )
            NavigationBarItem(
                selected = navigator.selectedTab == GemNavigationTab.SETTINGS,
                onClick = { navigator.selectTab(GemNavigationTab.SETTINGS) },
                icon = {},
                label = { Text(text = "Settings") },
            )
        }
    }
}
