package com.brireria.android

import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.StakeDao
import com.brireria.android.data.services.store.database.entities.DbDelegationBase
import com.brireria.android.data.services.store.database.entities.DbDelegationValidator
import com.brireria.android.ui.navigation.routes.AssetRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.GemDelegationAmountInput
import unnamed.AmountRoute
import unnamed.DelegationRoute
import uniffi.gemstone.EarnType
import unnamed.DelegationState
import unnamed.EarnRoute
import unnamed.SessionRepository
import unnamed.StakeProviderType

/**
 * Earn from the start: an asset the network marks earn-enabled lists Earn on its screen,
 * which opens the earn screen with the asset's rate, the wallet's stored position and the deposit,
 * which goes on to the amount step; the position's own screen withdraws from its provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w411dp-h1000dp")
class EarnStartTest {
    @After
    fun closeApp() = close()

    @Test
    fun earnOpensFromTheAssetsScreen() {
        val activity = startWithKeyWallet()
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        val registry = app().registry()
        val walletId = (registry.sessionRepository.get() as SessionRepository).session.value!!.wallet.id
        val assets = registry.assetsDao.get() as AssetsDao
        val stakeDao = registry.stakeDao.get() as StakeDao
        runBlocking(Dispatchers.IO) {
            assets.update(assets.getAsset("ethereum")!!.copy(isEarnEnabled = true, earnApr = 4.5))
            stakeDao.upsertValidators(listOf(
                DbDelegationValidator("ethereum_vault", "ethereum", "vault", "Yield Vault", true, 0.0, 3.9, StakeProviderType.Earn),
                DbDelegationValidator("ethereum_closed", "ethereum", "closed", "Closed Vault", false, 0.0, 6.0, StakeProviderType.Earn),
            ))
            stakeDao.upsertDelegations(listOf(
                DbDelegationBase("e1", walletId, "ethereum", "ethereum_vault", DelegationState.Active, "pos-1", "3000000000000000000", "0", "0", null),
            ))
        }
        frames(10)
        val navigator = activity.appViewModel().navigator
        click(activity, "Ethereum")
        assertEquals(AssetRoute("ethereum"), navigator.currentRoute)
        click(activity, "Earn")
        assertEquals(EarnRoute("ethereum"), navigator.currentRoute)
        // the asset's own rate before the providers', the stored position; refreshing is the network's
        waitForText(activity, "Ethereum", "APR +4.50%", "Earn", "Yield Vault", "3 ETH")

        // a deposit goes on to the amount step
        click(activity, "Earn")
        val route = navigator.currentRoute
        assertTrue("$route", route is AmountRoute)
        assertTrue("$route", (route as AmountRoute).params.delegation is GemDelegationAmountInput.Earn)
        // to the open provider with the best rate (not the closed one's 6%)
        waitForText(activity, "Yield Vault")

        // the position's own screen withdraws from (or deposits to) its provider, not a stake's unstake
        activity.onBackPressedDispatcher.onBackPressed()
        runMain { navigator.currentRoute == EarnRoute("ethereum") && shown(activity, "3 ETH") != null }
        click(activity, "Yield Vault")
        assertEquals(DelegationRoute("vault", "pos-1"), navigator.currentRoute)
        waitForText(activity, "3 ETH", "Withdraw", "Deposit")
        // it names the earn provider as the amount step does ("Provider"; it read "Validator")
        waitForText(activity, "Provider")
        assertTrue(screenText(activity).toString(), "Validator" !in screenText(activity))
        click(activity, "Withdraw")
        val withdraw = (navigator.currentRoute as AmountRoute).params.delegation
        assertTrue("$withdraw", (withdraw as GemDelegationAmountInput.Earn).earnType is EarnType.Withdraw)
        // the position's balance (3 ETH), not the wallet's (1 ETH), bounds it
        type(activity, "ETH", "4")
        waitForText(activity, "Maximum value is 3 ETH")
    }

    /** Without a stored position, the earn screen shows its failed (offline) refresh, not an empty list. */
    @Test
    fun aFailedRefreshWithoutPositionsShowsItsError() {
        val activity = startWithKeyWallet()
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        activity.appViewModel().navigator.navigate(EarnRoute("ethereum"))
        waitForText(activity, "Ethereum", "An error occurred Try Again")
    }
}
