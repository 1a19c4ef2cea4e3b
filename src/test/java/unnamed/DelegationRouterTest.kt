package unnamed

import com.brireria.android.data.services.store.database.entities.DbDelegationBase
import com.brireria.android.data.services.store.database.entities.DbDelegationData
import com.brireria.android.data.services.store.database.entities.DbDelegationValidator
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetType
import uniffi.gemstone.DelegationValidator
import uniffi.gemstone.EarnType
import uniffi.gemstone.GemDelegationAmountInput
import uniffi.gemstone.GemDelegationDestination
import uniffi.gemstone.GemNavigationServiceInterface

/**
 * A delegation action's destination (the first commit's DelegationRouter): an amount step opens the
 * amount screen through the navigator's openAmount with the staked asset's account and the
 * delegation input; details hand over the validator and delegation ids.
 */
class DelegationRouterTest {
    private val navigator = WalletNavigator(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GemNavigationServiceInterface::class.java)) { _, _, _ -> error("not used") }
            as GemNavigationServiceInterface,
        CoroutineScope(Dispatchers.Unconfined),
    )
    private val delegation = DbDelegationData(
        DbDelegationBase("d1", "w1", "cosmos", "cosmos_val1", DelegationState.Active, "del-1", "5000000", "5000000", "1200", null),
        DbDelegationValidator("cosmos_val1", "cosmos", "val1", "Validator One", true, 5.0, 17.0, StakeProviderType.Earn),
    )
    private val details = mutableListOf<Pair<Any?, Any?>>()

    private fun route(destination: GemDelegationDestination) = DelegationRouter.routeDestination(
        destination, delegation, { validatorId: Any?, delegationId: Any? -> details += validatorId to delegationId },
        OpenAmountReference(navigator, 0), ValueCallback2 { error("no confirm step expected") },
    )

    @Test
    fun amountDestinationOpensTheAmountStepAndDetailsHandOverTheIds() {
        val validator = DelegationValidator("cosmos", "val1", "Validator One", true, 5.0, 17.0, uniffi.gemstone.StakeProviderType.EARN)
        val input = GemDelegationAmountInput.Earn(EarnType.Deposit(validator))
        route(GemDelegationDestination.Amount(Asset("cosmos", "Cosmos", "ATOM", 6u, AssetType.NATIVE), input))
        assertEquals(AmountRoute(AmountParams(AssetAccount(AssetId.fromIdentifier("cosmos"), null, null), null, null, input)), navigator.currentRoute)
        assertTrue(details.isEmpty())

        route(GemDelegationDestination.Details)
        assertEquals(listOf<Pair<Any?, Any?>>("val1" to "del-1"), details)
    }
}
