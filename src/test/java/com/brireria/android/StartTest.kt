package com.brireria.android

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.ui.navigation.routes.AssetRoute
import com.brireria.android.ui.navigation.routes.FiatRoute
import com.brireria.android.ui.navigation.routes.RewardsRoute
import com.duewallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.BrireRiaService
import uniffi.gemstone.GemNavigationTab
import uniffi.gemstone.GemRewardsServiceInterface
import uniffi.gemstone.ReferralAllowance
import uniffi.gemstone.ReferralQuota
import uniffi.gemstone.RewardStatus
import uniffi.gemstone.Rewards
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemRewardsResult
import uniffi.gemstone.RedemptionResult
import uniffi.gemstone.RedemptionStatus
import uniffi.gemstone.RewardRedemption
import uniffi.gemstone.RewardRedemptionOption
import uniffi.gemstone.RewardRedemptionType
import unnamed.ServiceRegistry
import unnamed.WalletRootRouteObject

/**
 * The start as a device runs it (a fresh install's onboarding is OnboardingStartTest's):
 * with a wallet, a `duewallet://asset/...` VIEW intent opens the asset's route in the wallet root.
 */
// The asset test first: a test run after another that left frames pending gets no recomposition.
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class StartTest {
    // start, frames and the screen's text come from StartScreens.kt (shared with the job tests).
    @Test
    fun assetDeeplinkOpensTheAssetRouteInTheWalletRoot() {
        val app = ApplicationProvider.getApplicationContext<App>()
        importWatchWallet("bitcoin", WATCH_BTC)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("duewallet://asset/bitcoin"), app, MainActivity::class.java)
        val activity = start(intent)

        assertEquals(WalletRootRouteObject.INSTANCE, activity.appViewModel().screenState.value)
        val route = activity.appViewModel().navigator.currentRoute
        assertTrue("route $route", route is AssetRoute)
        assertEquals("bitcoin", (route as AssetRoute).assetId)
        // The asset's details load off the main thread: a few more frames until its screen shows them.
        runMain { screenText(activity).let { it.contains("Bitcoin") && it.contains("0 BTC") } }
        val text = screenText(activity)
        assertTrue(text.toString(), text.contains("Bitcoin") && text.contains("0 BTC"))
        // Leave the asset screen (its frames would keep the next test's composition waiting).
        leave(activity)
        // Recreated (a configuration change), the activity does not open its link again.
        controller!!.recreate()
        frames(60)
        assertEquals(null, controller!!.get().appViewModel().navigator.currentRoute)
    }

    /** Started again from the recent apps (the task's first intent handed back), the app does not open that old link again. */
    @Test
    fun aLinkIsNotOpenedAgainWhenTheAppIsStartedFromTheRecentApps() {
        importPhraseWallet("Main")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("duewallet://asset/bitcoin"), app(), MainActivity::class.java)
        val activity = start(intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY))
        frames(60)
        assertEquals(null, activity.appViewModel().navigator.currentRoute)
    }

    /** Drawn edge to edge, a screen opened from onboarding keeps its Back below the status bar (it lay under it). */
    @Test
    fun aScreenOpenedFromOnboardingStaysBelowTheStatusBar() {
        val activity = start()
        val bars = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 100, 0, 0)).build()
        ViewCompat.dispatchApplyWindowInsets(activity.window.decorView, bars)
        click(activity, "create_wallet")
        assertTrue(shown(activity, "Back")!!.boundsInRoot.toString(), shown(activity, "Back")!!.boundsInRoot.top >= 100f)
        leave(activity)
    }

    /** A receive link of a chain the current wallet has no account on (another wallet's) opens no receive screen without an address. */
    @Test
    fun aReceiveLinkOfAChainTheCurrentWalletLacksOpensNothing() {
        importPhraseWallet("Main")
        importWallet(uniffi.gemstone.BrireRiaImportKind.PRIVATE_KEY, "ethereum", ETH_KEY, "Key")
        val activity = start()
        val navigator = activity.appViewModel().navigator
        val opening = navigator.openDeeplink(uniffi.gemstone.Deeplink.Receive("bitcoin"))
        runMain { opening.isCompleted }
        frames()
        assertEquals(null, navigator.currentRoute)
    }

    /** A buy link's amount (a query parameter) opens the on-ramp of its asset with that amount. */
    @Test
    fun buyDeeplinkOpensTheOnRampWithItsAmount() {
        importPhraseWallet("Main")
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("duewallet://buy/ethereum?amount=100"), app(), MainActivity::class.java))
        runMain { activity.appViewModel().navigator.currentRoute is FiatRoute }
        assertEquals(FiatRoute("ethereum", 100, "buy"), activity.appViewModel().navigator.currentRoute)
        leave(activity)
    }

    /**
     * A rewards link's code (a query parameter) opens the rewards under the settings tab, offering that code;
     * the code confirmed is used for the wallet (the rewards service, network-only, answered here) and its rewards show.
     */
    @Test
    fun rewardsDeeplinkOpensTheRewardsWithItsCodeUnderSettings() {
        importPhraseWallet("Main")
        val used = mutableListOf<String>()
        replaceRewards { real ->
            object : GemRewardsServiceInterface by real {
                override suspend fun useReferralCode(walletId: String, code: String): Rewards {
                    used += "$walletId $code"
                    kotlinx.coroutines.delay(200) // the service answers over the network
                    return Rewards(null, 0, 0, 120, code, RewardStatus.VERIFIED, 0, null, emptyList(), null, ReferralAllowance(ReferralQuota(1, 1), ReferralQuota(1, 1)), null)
                }
            }
        }
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("duewallet://rewards?code=GEM123"), app(), MainActivity::class.java))
        runMain { activity.appViewModel().navigator.currentRoute is RewardsRoute }
        assertEquals(RewardsRoute("GEM123"), activity.appViewModel().navigator.currentRoute)
        assertEquals(GemNavigationTab.SETTINGS, activity.appViewModel().navigator.selectedTab)
        waitForText(activity, "GEM123")
        // Confirm tapped twice before the answer: the code is used once (it was sent twice).
        val confirm = generateSequence(find(activity, activity.getString(R.string.transfer_confirm))) { it.parent }
            .first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null }.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!
        confirm()
        confirm()
        // Used, the code is told done.
        waitForText(activity, "120", activity.getString(R.string.common_done))
        frames()
        val walletId = (app().registry().walletService.get() as BrireRiaService).currentWalletId()
        assertEquals(listOf("$walletId GEM123"), used)
        leave(activity)
    }

    /** The rewards' failed (offline) refresh is told; a link's code the service refuses can be put aside: back closes its dialog. */
    @Test
    fun aRefusedLinkCodesDialogClosesOnBack() {
        importPhraseWallet("Main")
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("duewallet://rewards?code=GEM123"), app(), MainActivity::class.java))
        waitForText(activity, "GEM123", activity.getString(R.string.errors_error_occurred))
        click(activity, activity.getString(R.string.transfer_confirm))
        frames()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed()
        runMain { shown(activity, "GEM123") == null }
        assertEquals(null, shown(activity, "GEM123"))
        leave(activity)
    }

    /** Rewards the service disabled tell its reason (the core's status notice), not only a missing code field. */
    @Test
    fun disabledRewardsTellTheirReason() {
        importPhraseWallet("Main")
        replaceRewards { real ->
            object : GemRewardsServiceInterface by real {
                override suspend fun refresh(walletId: String) = GemRewardsResult(
                    walletId, GemLoadState.Data,
                    Rewards("C0DE", 0, 0, 5, null, RewardStatus.DISABLED, 0, null, emptyList(), "Account under review", ReferralAllowance(ReferralQuota(1, 1), ReferralQuota(1, 1)), null),
                )
            }
        }
        val activity = start()
        settingsRow(activity, "Rewards")
        waitForText(activity, "C0DE")
        runMain { "Account under review" in screenText(activity) }
        assertTrue(screenText(activity).toString(), "Account under review" in screenText(activity))
        leave(activity)
    }

    /** The wallet's referral link is shared; a reward redeemed (the service answered here), the rewards are read again and show the points left. */
    @Test
    fun aRedeemedRewardShowsThePointsLeft() {
        importPhraseWallet("Main")
        val option = RewardRedemptionOption("opt", RewardRedemptionType.ASSET, 1000, null, java.math.BigInteger.valueOf(5), null)
        var points = 1234
        replaceRewards { real ->
            object : GemRewardsServiceInterface by real {
                override suspend fun refresh(walletId: String) = GemRewardsResult(
                    walletId, GemLoadState.Data,
                    Rewards("C0DE", 1, 0, points, null, RewardStatus.VERIFIED, 0, null, listOf(option), null, ReferralAllowance(ReferralQuota(1, 1), ReferralQuota(1, 1)), null),
                )
                override suspend fun redeem(walletId: String, redemptionId: String): RedemptionResult {
                    points -= 1000
                    return RedemptionResult(RewardRedemption(1, option, RedemptionStatus.PENDING, null, 0))
                }
            }
        }
        val activity = start()
        settingsRow(activity, "Rewards")
        waitForText(activity, "1234")
        // One invitation point reads in the singular (it read "1 points").
        assertTrue(screenText(activity).toString(), "Invite friends and earn 1 point" in screenText(activity))
        // Share hands the wallet's referral link to the system's share sheet.
        click(activity, "Share")
        val shared = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals("Join me: duewallet://rewards?code=C0DE", shared?.getStringExtra(Intent.EXTRA_TEXT))
        click(activity, "Redeem")
        // The confirmation's way out reads "Cancel" (it read "Done", as if the redemption were made).
        waitForText(activity, "Cancel")
        click(activity, activity.getString(R.string.transfer_confirm))
        runMain { "234" in screenText(activity) }
        assertTrue(screenText(activity).toString(), "234" in screenText(activity))
        leave(activity)
    }

    /** Puts [wrap] of the app's rewards service in the registry (the real one answers from the network only). */
    private fun replaceRewards(wrap: (GemRewardsServiceInterface) -> GemRewardsServiceInterface) {
        val registry = app().registry()
        val service = wrap(registry.provider173.get() as GemRewardsServiceInterface)
        ServiceRegistry::class.java.getField("provider173").apply { isAccessible = true }.set(registry, dagger.internal.Provider { service })
    }
}
