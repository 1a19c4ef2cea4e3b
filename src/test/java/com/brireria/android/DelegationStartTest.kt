package com.brireria.android

import com.brireria.android.data.services.store.database.StakeDao
import com.brireria.android.data.services.store.database.entities.DbDelegationBase
import com.brireria.android.data.services.store.database.entities.DbDelegationValidator
import com.brireria.android.ui.navigation.routes.AssetRoute
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import unnamed.AmountRoute
import unnamed.ConfirmRoute
import unnamed.TransferEncoding
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemTransferData
import uniffi.gemstone.StakeType
import uniffi.gemstone.TransactionInputType
import uniffi.gemstone.GemDelegationAmountInput
import unnamed.DelegationRoute
import unnamed.DelegationState
import unnamed.PromptMapper
import unnamed.SessionRepository
import unnamed.StakeProviderType
import unnamed.StakeRoute

/**
 * A delegation from the start: the wallet's stored delegation (as the last sync left it;
 * a new sync is the network's) is listed on the asset's staking, opens its own screen with the
 * validator, state and the actions an active stake allows, and Unstake goes on to the amount step,
 * which takes no more than the delegation holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w411dp-h1000dp")
class DelegationStartTest {
    @After
    fun closeApp() = close()

    private val lido = DbDelegationValidator("ethereum_lido", "ethereum", "lido", "Lido", true, 10.0, 3.2, StakeProviderType.Stake)
    private val other = DbDelegationValidator("ethereum_other", "ethereum", "other", "Other Pool", true, 5.0, 2.9, StakeProviderType.Stake)

    /** The key wallet's home with [atomic] of ether synced, [validators] stored and, if given, the wallet's [delegation] (of its id). */
    private fun startWithStake(atomic: String, validators: List<DbDelegationValidator>, delegation: ((String) -> DbDelegationBase)? = null): MainActivity {
        val activity = startWithKeyWallet()
        syncedAsset("ethereum", atomic, 1.0)
        val walletId = (app().registry().sessionRepository.get() as SessionRepository).session.value!!.wallet.id
        val stakeDao = app().registry().stakeDao.get() as StakeDao
        runBlocking {
            stakeDao.upsertValidators(validators)
            if (delegation != null) stakeDao.upsertDelegations(listOf(delegation(walletId)))
        }
        return activity
    }

    /** Types [amount] of ETH on the amount step and continues: the transfer the confirm step opens with. */
    private fun confirmed(activity: MainActivity, amount: String): GemTransferData {
        val navigator = activity.appViewModel().navigator
        type(activity, "ETH", amount)
        click(activity, "Continue")
        runMain { navigator.currentRoute is ConfirmRoute }
        val confirm = navigator.currentRoute as? ConfirmRoute ?: throw AssertionError("route ${navigator.currentRoute}")
        return TransferEncoding.decode(confirm.params)
    }

    @Test
    fun aStoredDelegationOpensItsScreenAndUnstakeGoesToTheAmount() {
        val activity = startWithStake("1000000000000000000", listOf(lido, other)) {
            DbDelegationBase("d1", it, "ethereum", "ethereum_lido", DelegationState.Active, "del-1", "2000000000000000000", "0", "0", null)
        }
        val navigator = activity.appViewModel().navigator
        click(activity, "Ethereum")
        assertEquals(AssetRoute("ethereum"), navigator.currentRoute)
        click(activity, "Stake")
        assertEquals(StakeRoute("ethereum"), navigator.currentRoute)
        // the info rows through ListRowMapper: the rate row with its info topic's sheet
        waitForText(activity, PromptMapper.title(GemListRowTitle.STAKE_APR, app()), "3.20%")

        click(activity, "Lido")
        assertEquals(DelegationRoute("lido", "del-1"), navigator.currentRoute)
        waitForText(activity, "2 ETH", "Lido", "Active", "Unstake", "Redelegate")

        click(activity, "Unstake")
        assertTrue("${navigator.currentRoute}", navigator.currentRoute is AmountRoute)
        waitForText(activity, "Validator", "Lido")

        // The delegation's balance, not the wallet's (1 ETH), bounds the amount; the whole
        // delegation goes on to the confirm step.
        type(activity, "ETH", "3")
        waitForText(activity, "Maximum value is 2 ETH", "ETH Balance Required")
        val unstake = (confirmed(activity, "2").inputType as TransactionInputType.Stake).stakeType as StakeType.Unstake
        assertEquals("del-1", unstake.v1.base.delegationId)
        // Redelegate moves up to the delegation's balance too.
        navigator.pop()
        navigator.pop()
        click(activity, "Redelegate")
        // ...to another active validator.
        waitForText(activity, "Maximum value is 2 ETH", "Other Pool")
    }

    /** A delegation awaiting withdrawal offers Withdraw; its confirm step is titled Withdraw (it read Unstake) and withdraws that delegation. */
    @Test
    fun aWithdrawalIsConfirmedAsAWithdrawal() {
        val activity = startWithStake("1000000000000000000", listOf(lido)) {
            DbDelegationBase("d1", it, "ethereum", "ethereum_lido", DelegationState.AwaitingWithdrawal, "del-1", "500000000000000000", "0", "0", null)
        }
        activity.appViewModel().navigator.navigate(StakeRoute("ethereum"))
        click(activity, "Lido")
        click(activity, "Withdraw")
        val withdraw = (confirmed(activity, "0.5").inputType as TransactionInputType.Stake).stakeType as StakeType.Withdraw
        assertEquals("del-1", withdraw.v1.base.delegationId)
        waitForText(activity, "Withdraw", "0.5 ETH")
        assertTrue(screenText(activity).toString(), "Unstake" !in screenText(activity))
    }

    /**
     * A delegation on its way out keeps the date it is available from (a sync stores it in
     * milliseconds); its screen shows that day in the long form (month, day, year and time), not one of a far-off year.
     */
    @Test
    fun aDeactivatingDelegationShowsTheDayItIsAvailable() {
        val day = LocalDate.now().plusDays(3)
        val available = day.atTime(15, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val activity = startWithStake("5000000000000000000", listOf(lido)) {
            DbDelegationBase("d1", it, "ethereum", "ethereum_lido", DelegationState.Deactivating, "del-1", "2000000000000000000", "0", "0", available)
        }
        click(activity, "Ethereum")
        click(activity, "Stake")
        click(activity, "Lido")
        assertEquals(DelegationRoute("lido", "del-1"), activity.appViewModel().navigator.currentRoute)
        waitForText(activity, "Available In")

        val long = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT).withLocale(Locale.getDefault()).format(day.atTime(15, 0))
        runMain { long in screenText(activity) }
        val shown = screenText(activity)
        assertTrue("$shown lacks $long", long in shown)
    }

    /**
     * The staking screen's Stake (a validator is known) goes on to the amount of a new stake, which
     * shows the validator it goes to, and Continue with an amount reaches
     * the confirm step with the stake of that amount (in the asset's decimals) to that validator.
     */
    @Test
    fun theAmountOfANewStakeShowsItsValidatorAndConfirmsTheStake() {
        // the validator with the best APR, not the first one listed
        val activity = startWithStake("1000000000000000000", listOf(other, lido))
        val navigator = activity.appViewModel().navigator
        navigator.navigate(StakeRoute("ethereum"))
        frames(30)
        click(activity, "Stake")
        val route = navigator.currentRoute
        assertTrue("$route", route is AmountRoute && route.params.delegation is GemDelegationAmountInput.Stake)
        waitForText(activity, "Validator", "Lido")

        val transfer = confirmed(activity, "0.25")
        val input = transfer.inputType as TransactionInputType.Stake
        assertEquals("ethereum", input.asset.id.toString())
        assertEquals("lido", (input.stakeType as StakeType.Stake).v1.id)
        assertEquals("lido", transfer.recipient.address)
        assertEquals("250000000000000000", transfer.value.toString())
    }

    /** A new stake's validator row opens the stored validators (the best APR recommended); another one picked is the one staked to, and the confirm step names it. */
    @Test
    fun aNewStakePicksAnotherValidator() {
        stopInfiniteAnimations()
        try {
            val activity = startWithStake("1000000000000000000", listOf(other, lido))
            val navigator = activity.appViewModel().navigator
            navigator.navigate(StakeRoute("ethereum"))
            click(activity, "Stake")
            waitForText(activity, "Validator", "Lido")
            click(activity, "validator_row")
            waitForText(activity, "Recommended", "Other Pool")
            click(activity, "Other Pool")
            assertTrue(runMain { shown(activity, "Lido") == null })
            val stake = (confirmed(activity, "0.25").inputType as TransactionInputType.Stake).stakeType as StakeType.Stake
            assertEquals("other", stake.v1.id)
            waitForText(activity, "Other Pool")
        } finally {
            allowInfiniteAnimations()
        }
    }

    /** A delegation with rewards shows them as Rewards on its screen and offers Claim Rewards on the staking screen: its amount step names the validator and confirms the claim. */
    @Test
    fun claimRewardsGoesOnToTheClaimOfTheDelegationsRewards() {
        // the wallet holds less than the rewards: the claim is taken from the rewards
        val activity = startWithStake("1000000000000000", listOf(lido)) {
            DbDelegationBase("d1", it, "ethereum", "ethereum_lido", DelegationState.Active, "del-1", "2000000000000000000", "0", "5000000000000000", null)
        }
        val navigator = activity.appViewModel().navigator
        navigator.navigate(StakeRoute("ethereum"))
        // The delegation's screen labels its rewards as rewards, not as the state "Pending".
        click(activity, "Lido")
        waitForText(activity, "Rewards")
        assertTrue(screenText(activity).toString(), "Pending" !in screenText(activity))
        navigator.pop()
        click(activity, "claimrewards_action")
        assertTrue("${navigator.currentRoute}", navigator.currentRoute is AmountRoute)
        waitForText(activity, "Validator", "Lido")
        val claim = (confirmed(activity, "0.005").inputType as TransactionInputType.Stake).stakeType as StakeType.Rewards
        assertEquals(listOf("lido"), claim.v1.map { it.id })
    }
}
