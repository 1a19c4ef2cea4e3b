package uniffi.gemstone

import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 13 (an address's details) over the registry's device API client and explorer service: the
 * details link to the chosen block explorer's page of the address (following the explorer picked in
 * chain settings), the sections show the address, a known name and the explorer link, and the API
 * being out of reach leaves the details with a failed load shown as an error row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AddressDetailsNativeTest {
    @Test
    fun detailsLinkToTheChosenExplorerAndShowAFailedRefresh() = runBlocking {
        val registry = ApplicationProvider.getApplicationContext<App>().registry()
        val service = GemAddressDetailsService(registry.apiClient.get() as GemDeviceApiClient, registry.explorerService.get() as GemExplorerService)
        val address = "0x52908400098527886E0F7030069857D2E4169EE7"
        var details = service.details("ethereum", address)
        assertEquals("https://etherscan.io/address/$address", details.link.link)

        registry.createChainSettingsService().setExplorerName("ethereum", "Blockscout")
        details = service.details("ethereum", address)
        assertEquals("Blockscout", details.link.name)

        val sections = details.sections(AddressName("ethereum", address, "Alice", AddressType.CONTACT, VerificationStatus.VERIFIED, null))
        assertTrue(sections[0].rows.any { it is GemListRow.Text && it.value == "Alice" })
        assertTrue(sections[1].rows.single() is GemListRow.Explorer)

        val refreshed = service.refresh(details)
        assertTrue(refreshed.state is GemLoadState.Error)
        assertTrue(refreshed.sections(null).last().rows.single() is GemListRow.Error)
    }
}
