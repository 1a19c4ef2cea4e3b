package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brireria.android.features.onboarding.presents.create_wallet.CreateWalletRoute
import com.brireria.android.features.onboarding.presents.create_wallet.ImportWalletRoute
import com.duewallet.app.R

/**
 * The first screen without a wallet: the app's name and the two ways to get one. Each opens its
 * route above this screen; back returns here.
 */
@Composable
fun OnboardingScreen(navigator: WalletNavigator) {
    val route = navigator.currentRoute
    // The system back closes the top route, as in the wallet root (a screen's own handler goes first).
    BackHandler(enabled = route != null) { navigator.pop() }
    if (route != null) {
        // A route's saved state is its stack's (see WalletRootScreen).
        key(navigator) { AccountRouteScreen(navigator, route) || AppRouteScreen(navigator, route) }
        return
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp).testTag("onboarding"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.app_name), style = MaterialTheme.typography.headlineLarge, textAlign = TextAlign.Center)
        Spacer(Modifier.height(48.dp))
        Button(onClick = { navigator.navigate(CreateWalletRoute) }, modifier = Modifier.fillMaxWidth().testTag("create_wallet")) {
            Text(text = stringResource(R.string.wallet_new_title))
        }
        Spacer(Modifier.height(12.dp))
        OutlinedButton(onClick = { navigator.navigate(ImportWalletRoute) }, modifier = Modifier.fillMaxWidth().testTag("import_wallet")) {
            Text(text = stringResource(R.string.wallet_import_title))
        }
    }
}
