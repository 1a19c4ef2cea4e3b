package com.brireria.android

import com.brireria.android.ui.navigation.routes.ActivityRoute
import com.brireria.android.ui.navigation.routes.SelectAssetRoute
import org.junit.After
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.GemSelectAssetType

/**
 * The activity of a wallet with no transactions: the core's empty state and its actions,
 * mapped as the first commit's EventRouter kind 16 maps them (BUY -> BuyAction, RECEIVE ->
 * ReceiveAction), open the asset pick for that action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class ActivityEmptyStartTest {
    private lateinit var activity: MainActivity

    private val route get() = activity.appViewModel().navigator.currentRoute

    @Before
    fun startOnEmptyActivity() {
        importPhraseWallet()
        activity = start()
        click(activity, "Activity")
        assertEquals(ActivityRoute, route)
    }

    @After
    fun leaveScreens() = close()

    @Test
    fun emptyActivityReceiveOpensTheAssetPick() {
        waitForText(activity, "No transactions yet", "Buy", "Receive")
        val receive = find(activity, "Receive")!!
        assertTrue(generateSequence(receive) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "empty_state" })
        click(activity, "Receive")
        assertEquals(SelectAssetRoute(GemSelectAssetType.Receive), route)
    }
}
