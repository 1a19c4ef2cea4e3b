package com.brireria.android.features.stake

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.data.services.store.database.entities.DbDelegationBase
import com.brireria.android.data.services.store.database.entities.DbDelegationValidator
import com.brireria.android.data.services.store.database.entities.DbPrice
import com.brireria.android.features.stake.viewmodels.StakeViewModel
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.Account
import uniffi.gemstone.Currency
import uniffi.gemstone.Delegation
import uniffi.gemstone.DelegationValidator
import uniffi.gemstone.GemDelegationDetails
import uniffi.gemstone.GemEarnInput
import uniffi.gemstone.GemEarnView
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.GemStakeAmountInput
import uniffi.gemstone.GemStakeAmountSelection
import uniffi.gemstone.GemStakeInput
import uniffi.gemstone.GemStakeServiceInterface
import uniffi.gemstone.GemStakeValidatorOptions
import uniffi.gemstone.GemStakeViewState
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.DelegationState
import unnamed.SessionRepository
import unnamed.StakeProviderType
import unnamed.WalletSession

/**
 * Staking an asset: what the stake screen is built from comes from the store (the wallet's
 * delegations with their validators, the chain's validators, the asset's balance and price) and
 * the session (wallet type, currency); a refresh sends the chain's delegations to the service and a
 * failed refresh reaches the screen as its load state.
 */
@RunWith(RobolectricTestRunner::class)
class StakeViewModelTest {
    private val db = DbFixtures.open()

    @After
    fun close() = db.close()

    private class Service : GemStakeServiceInterface {
        val inputs = mutableListOf<GemStakeInput>()
        val refreshed = mutableListOf<Pair<String, List<Delegation>>>()
        var refreshFails = false
        override fun delegationDetails(walletType: WalletType, delegation: Delegation, asset: uniffi.gemstone.Asset, price: Double?, currency: Currency, validators: List<DelegationValidator>): GemDelegationDetails = error("not used")
        override fun earnView(input: GemEarnInput): GemEarnView = error("not used")
        override suspend fun refresh(chain: String, delegations: List<Delegation>): GemLoadState? {
            refreshed += chain to delegations
            if (refreshFails) throw GemServiceException.Offline()
            return GemLoadState.Data
        }
        override suspend fun refreshEarn(assetId: String, hasRows: Boolean): GemLoadState? = null
        override fun stakeAmountSelection(chain: String, input: GemStakeAmountInput): GemStakeAmountSelection = error("not used")
        override fun stakeValidatorOptions(chain: String, input: GemStakeAmountInput, validators: List<DelegationValidator>): GemStakeValidatorOptions = error("not used")
        override fun stakeViewState(input: GemStakeInput): GemStakeViewState {
            inputs += input
            throw IllegalStateException()
        }
        override fun getCurrency() = Currency.EUR
        override fun isAvailable() = true
    }

    private fun settle(until: () -> Boolean) = repeat(1000) {
        if (until()) return@repeat
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    @Test
    fun theStakeScreenIsBuiltFromTheStoreAndTheSessionAndARefusedRefreshReachesIt() {
        runBlocking {
            db.walletsDao().insert(DbFixtures.wallet("w1"))
            db.assetsDao().insert(DbFixtures.asset("cosmos"))
            db.balancesDao().insert(listOf(DbFixtures.balance("w1", "cosmos", 12.0)))
            db.pricesDao().insert(listOf(DbPrice("cosmos", 8.5, 9.0, 1.0, unnamed.Currency.EUR, 7)))
            db.stakeDao().upsertValidators(listOf(
                DbDelegationValidator("cosmos_val1", "cosmos", "val1", "Validator One", true, 5.0, 17.0, StakeProviderType.Stake),
                DbDelegationValidator("cosmos_val2", "cosmos", "val2", "Validator Two", false, 10.0, 0.0, StakeProviderType.Stake),
            ))
            db.stakeDao().upsertDelegations(listOf(
                DbDelegationBase("d1", "w1", "cosmos", "cosmos_val1", DelegationState.Active, "del-1", "5000000", "5000000", "1200", null),
            ))
        }
        val wallet = Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, listOf(Account("cosmos", "cosmos1abc", "m/44'/118'/0'/0/0", null)), false, null, WalletSource.CREATE)
        val sessions = object : SessionRepository {
            override val session: StateFlow<WalletSession?> = MutableStateFlow(WalletSession(wallet, Currency.EUR))
            override fun getSession() = session.value!!
        }
        val service = Service().apply { refreshFails = true }
        val model = StakeViewModel(SavedStateHandle(mapOf("assetId" to "cosmos")), RuntimeEnvironment.getApplication(), service, db.stakeDao(), db.assetsDao(), sessions, Dispatchers.Unconfined)
        settle { service.inputs.any { it.state is GemLoadState.Error } }

        val input = service.inputs.last()
        assertEquals(WalletType.MULTICOIN, input.walletType)
        assertEquals(Currency.EUR, input.currency)
        assertEquals("cosmos", input.assetData.asset.id)
        assertEquals("cosmos1abc", input.assetData.account.address)
        assertEquals(8.5, input.assetData.price!!.price, 0.0)
        assertEquals(listOf("val1", "val2"), input.validators.map { it.id }.sorted())
        val delegation = input.delegations.single()
        assertEquals(BigInteger("5000000"), delegation.base.balance)
        assertEquals(BigInteger("1200"), delegation.base.rewards)
        assertEquals(uniffi.gemstone.DelegationState.ACTIVE, delegation.base.state)
        assertEquals("val1", delegation.validator.id)
        assertEquals("cosmos", delegation.validator.chain)
        assertTrue(input.state is GemLoadState.Error)
        assertEquals("cosmos", service.refreshed.single().first)
        assertEquals(listOf("del-1"), service.refreshed.single().second.map { it.base.delegationId })
        assertEquals(RuntimeEnvironment.getApplication().getString(com.duewallet.app.R.string.errors_error_occurred), model.error.value)
    }
}
