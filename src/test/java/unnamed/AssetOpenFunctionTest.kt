package unnamed

import com.brireria.android.ui.navigation.routes.AssetRoute
import com.brireria.android.ui.navigation.routes.PerpetualRoute
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetType
import uniffi.gemstone.GemNavigationServiceInterface
import uniffi.gemstone.GemNavigationTarget

/**
 * The first commit's AssetOpenFunction on the wallet navigator: kind 0 opens the asset's perpetual
 * position, the other kinds show the asset once the navigation service resolves it to an asset
 * (the first commit's AssetOpener).
 */
@RunWith(RobolectricTestRunner::class)
class AssetOpenFunctionTest {
    private val asked = mutableListOf<String>()

    private fun navigator(resolve: (String) -> GemNavigationTarget) = WalletNavigator(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GemNavigationServiceInterface::class.java)) { _, method, args ->
            check(method.name == "openAsset") { "unexpected ${method.name}" }
            val id = args[0] as String
            asked += id
            resolve(id)
        } as GemNavigationServiceInterface,
        CoroutineScope(Dispatchers.Unconfined),
    )

    private val eth = AssetId.fromIdentifier("ethereum")

    @Test
    fun perpetualKindPushesThePositionOnceAndAssetKindShowsTheResolvedAsset() {
        val nav = navigator { id -> GemNavigationTarget.Asset(Asset(id, "Ethereum", "ETH", 18u, AssetType.NATIVE), "w1", false) }

        AssetOpenFunction(nav, 0).openAsset(eth)
        AssetOpenFunction(nav, 0).openAsset(eth)
        assertEquals(listOf<Route>(PerpetualRoute("ethereum")), nav.backStack.toList())
        assertTrue(asked.isEmpty())

        nav.reset()
        AssetOpenFunction(nav, 1).openAsset(eth)
        assertEquals(listOf("ethereum"), asked)
        assertEquals(listOf<Route>(AssetRoute("ethereum")), nav.backStack.toList())
    }

    @Test
    fun aFailedResolutionOpensNothing() {
        val nav = navigator { error("no such asset") }
        AssetOpenFunction(nav, 1).openAsset(eth)
        assertEquals(listOf("ethereum"), asked)
        assertTrue(nav.backStack.isEmpty())
    }
}
