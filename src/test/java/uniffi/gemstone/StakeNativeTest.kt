package uniffi.gemstone

import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 15 (stake) through the registry's native stake service: the stake screen shows the APR and
 * lock time, a stake action to the best active validator, a claim action once rewards have accrued
 * and one row per delegation with its value; a delegation's details offer unstaking; the chain's
 * nodes being out of reach shows as an offline refresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StakeNativeTest {
    private val service get() = ApplicationProvider.getApplicationContext<App>().registry().stakeService.get() as GemStakeService
    private val atom = Asset("cosmos", "Cosmos Hub", "ATOM", 6u, AssetType.NATIVE)
    private fun validator(id: String, apr: Double, active: Boolean = true) = DelegationValidator("cosmos", id, "Validator $id", active, 0.05, apr, StakeProviderType.STAKE)
    private fun delegation(v: DelegationValidator, rewards: Long) = Delegation(
        DelegationBase("cosmos", DelegationState.ACTIVE, BigInteger.valueOf(5_000_000), BigInteger.ZERO, BigInteger.valueOf(rewards), null, "d-${v.id}", v.id), v, null,
    )
    private fun data(): AssetData {
        val z = BigInteger.ZERO
        return AssetData(atom, Balance(BigInteger.valueOf(10_000_000), z, z, BigInteger.valueOf(5_000_000), z, z, z, z, z, z, null), Account("cosmos", "cosmos1abc", "", null),
            Price(10.0, 1.0, 0, PriceProvider.values().first()), emptyList(), AssetMetaData(true, true, false, false, false, true, false, false, true, 18.5, null, 0), emptyList())
    }

    @Test
    fun theStakeScreenFromItsInputs() = runBlocking {
        val validators = listOf(validator("a", 15.0), validator("b", 19.0), validator("c", 25.0, active = false))
        val input = GemStakeInput(WalletType.MULTICOIN, data(), Currency.USD, validators, listOf(delegation(validators[0], 0)), GemLoadState.Data)
        var view = service.stakeViewState(input)
        assertEquals(2, view.infoRows.size)
        val stake = view.actions.single().action as GemStakeAction.Open
        assertEquals("b", ((stake.destination as GemStakeDestination.Amount).input as GemStakeAmountInput.Stake).validator.id)
        assertEquals(1, view.delegations.size)
        assertEquals(50.0, view.delegations[0].row.fiat?.value ?: 0.0, 0.001)

        view = service.stakeViewState(input.copy(delegations = listOf(delegation(validators[0], 120_000))))
        assertEquals(listOf(GemStakeActionKind.STAKE, GemStakeActionKind.CLAIM_REWARDS), view.actions.map { it.kind })
        assertTrue(service.stakeViewState(input.copy(walletType = WalletType.VIEW)).actions.single().action is GemStakeAction.Disabled)
        assertTrue(service.stakeViewState(input.copy(delegations = emptyList(), state = GemLoadState.Data)).delegationsPhase is GemListPhase.Empty)

        val details = service.delegationDetails(WalletType.MULTICOIN, delegation(validators[0], 0), atom, 10.0, Currency.USD, validators)
        assertTrue(details.actions.any { it.action == GemDelegationAction.UNSTAKE })
        assertTrue(service.refresh("cosmos", emptyList()) is GemLoadState.Error)
    }
}
