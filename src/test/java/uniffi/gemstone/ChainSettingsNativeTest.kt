package uniffi.gemstone

import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.features.settings.viewmodels.chain_settings.ChainSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 34 (chain settings) over the registry's native chain settings service and the app's nodes
 * table, for a chain the wallet holds: a chain lists the app's node in use, a custom node added is stored and used, deleting it
 * goes back to the app's node, the explorer choice is kept, and a node that cannot be reached is
 * shown as failed on the add-node screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChainSettingsNativeTest {
    private val registry get() = ApplicationProvider.getApplicationContext<App>().registry()

    private fun nodeRows(model: ChainSettingsViewModel): List<GemNodeRow> =
        model.state.value.sections.filterIsInstance<GemChainSettingsSection.Nodes>().single().rows

    @Test
    fun nodesAreListedAddedSelectedAndDeleted() = runBlocking {
        (registry.walletDatabase.get() as unnamed.WalletDatabaseRepository).addWallet(
            Wallet("w1", null, "Main", 1, WalletType.VIEW, listOf(Account("ethereum", "0x52908400098527886E0F7030069857D2E4169EE7", "", null)), false, null, WalletSource.IMPORT)
        )
        val service = registry.createChainSettingsService()
        val model = ChainSettingsViewModel(ApplicationProvider.getApplicationContext(), { _, _ -> GemChainList(emptyList(), GemListPhase.Rows) }, service, { listOf("ethereum") }, Dispatchers.Unconfined)
        val ethereum = chainRow("ethereum")
        model._state.value = model.state.value.copy(chainEntry = ethereum)

        model.load(ethereum)
        val first = nodeRows(model)
        assertEquals(1, first.size)
        assertTrue(first[0].node.isSelected)
        assertFalse(first[0].canDelete)
        assertTrue(first[0].latencyStatus is GemLatencyStatus.Error)

        service.addNode("ethereum", "https://rpc.example.org/")
        model.load(ethereum)
        val added = nodeRows(model)
        assertEquals(listOf(false, true), added.map { it.node.isSelected })
        assertEquals(GemNodeRowTitle.Host("rpc.example.org"), added[1].title)
        assertTrue(added[1].canDelete)

        service.deleteNode("ethereum", "https://rpc.example.org")
        model.load(ethereum)
        assertEquals(listOf(true), nodeRows(model).map { it.node.isSelected })

        service.setExplorerName("ethereum", service.explorerRows("ethereum").last().name)
        assertTrue(service.explorerRows("ethereum").last().isSelected)
        model.load(ethereum)
        assertEquals(service.explorerRows("ethereum"), model.state.value.sections.filterIsInstance<GemChainSettingsSection.Explorers>().single().rows)
    }

    @Test
    fun aNodeThatCannotBeReachedFailsTheAddNodeCheck() = runBlocking {
        val service = registry.createChainSettingsService()
        var session = service.newAddNodeSession("ethereum").onInput("not a url")
        assertFalse(session.checksUrl())
        session = session.onInput("https://rpc.example.org")
        assertTrue(session.checksUrl())
        session = session.onChecking()
        assertTrue(session.viewState().phase is GemAddNodePhase.Checking)
        val error = try { service.checkNode("ethereum", session.url); null } catch (e: GemAddNodeException) { e }
        session = session.onCheckFailed(session.url, error)
        assertEquals(GemAddNodePhase.Failed(GemErrorText.NetworkOffline), session.viewState().phase)
        assertFalse(session.viewState().canImport)
    }
}
