package com.brireria.android.features.assets

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.features.assets.viewmodels.address.AddressDetailsViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uniffi.gemstone.GemAddressDetailsService
import uniffi.gemstone.GemAddressStore
import uniffi.gemstone.GemDeviceApiClient
import uniffi.gemstone.GemExplorerService
import uniffi.gemstone.GemListRow
import uniffi.gemstone.GemLoadState
import unnamed.ServiceRegistry
import java.time.Duration

/**
 * An address's details (job 13) through the app's registry and the stand-in address service: the
 * route's address shows with its copy text and an explorer link for its chain; the network refresh
 * the stand-in cannot make leaves the details with the error state instead of losing them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AddressDetailsViewModelTest {
    private val registry: ServiceRegistry
        get() = ApplicationProvider.getApplicationContext<App>().registry()

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        error("condition not met")
    }

    @Test
    fun showsTheAddressWithItsExplorerAndKeepsItWhenTheRefreshFails() {
        val address = "0x0000000000000000000000000000000000000001"
        val service = GemAddressDetailsService(registry.apiClient.get() as GemDeviceApiClient, registry.explorerService.get() as GemExplorerService)
        val model = AddressDetailsViewModel(
            SavedStateHandle(mapOf("chain" to "ethereum", "address" to address)), service,
            registry.addressStore.get() as GemAddressStore, Dispatchers.Unconfined,
        )
        waitFor { model.details.value?.state is GemLoadState.Error }
        val details = model.details.value!!
        assertEquals(address, details.copy.value)
        assertTrue(details.link.link, details.link.link.contains(address))
        waitFor { model.sections.value.isNotEmpty() }
        val rows = model.sections.value.flatMap { it.rows }
        assertTrue(rows.toString(), rows.any { it is GemListRow.Explorer && it.url == details.link.link })
    }
}
