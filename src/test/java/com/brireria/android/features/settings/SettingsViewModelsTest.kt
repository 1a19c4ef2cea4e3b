/*
 * Tests SettingsViewModel and DeveloperViewModel under Robolectric with hand-written fakes for the
 * settings, session and developer services and a real GemPreferencesService over an in-memory map.
 * The first test flips a toggle through SettingsToggleAction and checks three effects together:
 * the stored preference, the value emitted on toggleEvents, and a second call to sections carrying
 * the wallet as a list item. The second test makes one developer action throw and checks the
 * message the model shows. Dispatchers.Unconfined plus main-looper idling make launched work
 * finish before each assertion.
 */
package com.brireria.android.features.settings

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.features.settings.viewmodels.SettingsViewModel
import com.brireria.android.features.settings.viewmodels.developer.DeveloperViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.Account
import uniffi.gemstone.BrireRiaSessionServiceInterface
import uniffi.gemstone.Deeplink
import uniffi.gemstone.GemDeveloperServiceInterface
import uniffi.gemstone.GemListSection
import uniffi.gemstone.GemPerpetualDefaults
import uniffi.gemstone.GemPerpetualPickers
import uniffi.gemstone.GemPreferencesService
import uniffi.gemstone.GemPreferencesStore
import uniffi.gemstone.GemSecurityInput
import uniffi.gemstone.GemSettingsServiceInterface
import uniffi.gemstone.PlatformStore
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletListItem
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.SettingsToggleAction

/**
 * The settings view models over the native core's preferences service (stubs/gemstone over a map
 * store) and the first commit's actions: the push-notification toggle and a failed developer action.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelsTest {
    /**
     * Backs the preferences service with a plain map, so each read sees the last write and nothing
     * outlives the test.
     */
    private class MapStore : GemPreferencesStore {
        val values = mutableMapOf<String, String>()
        override fun get(key: String): String? = values[key]
        override fun set(key: String, value: String) { values[key] = value }
        override fun remove(key: String) { values.remove(key) }
        override fun clear() = values.clear()
    }

    /** Lists what it was asked for, so a test sees the arguments the view model passed. */
    private class RecordingSettings : GemSettingsServiceInterface {
        /**
         * One entry per sections call, holding the wallet items it received; its size counts how
         * often the list was built.
         */
        val sectionCalls = mutableListOf<List<WalletListItem>>()
        /**
         * Mutable, so a value passed to setPerpetualDefaults is what perpetualDefaults returns
         * afterwards.
         */
        var defaults = GemPerpetualDefaults(5u, 0u, 10u, 20u)
        override fun perpetualDefaults() = defaults
        override fun perpetualPickers() = GemPerpetualPickers(emptyList(), emptyList(), emptyList(), emptyList())
        override fun preferencesSections(language: String?, appearance: String): List<GemListSection> = emptyList()
        /**
         * Only this builder records its input; the other section builders return empty lists.
         */
        override fun sections(wallets: List<WalletListItem>, notificationsAvailable: Boolean, walletConnectAvailable: Boolean): List<GemListSection> {
            sectionCalls += wallets
            return emptyList()
        }
        override fun securitySections(input: GemSecurityInput): List<GemListSection> = emptyList()
        override fun setPerpetualDefaults(defaults: GemPerpetualDefaults) { this.defaults = defaults }
    }

    /**
     * The Robolectric application context, also used to resolve the expected error string.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theNotificationsToggleIsAnnouncedStoredAndTheSectionsListedAgain() {
        val preferences = GemPreferencesService(MapStore())
        val settings = RecordingSettings()
        // One multicoin wallet with no accounts; its id, name and index reappear in the expected
        // WalletListItem.
        val wallet = Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, emptyList<Account>(), false, null, WalletSource.CREATE)
        // Every lookup answers with the same wallet, so the model sees exactly one.
        val sessions = object : BrireRiaSessionServiceInterface {
            override var currentWalletId: String? = wallet.id
            override suspend fun ensureCurrentWallet(): String? = wallet.id
            override suspend fun getCurrentWallet(): Wallet? = wallet
            override suspend fun getWallets(): List<Wallet> = listOf(wallet)
            override suspend fun requireCurrentWallet(): Wallet = wallet
            override suspend fun requireWallet(walletId: String): Wallet = wallet
        }
        // The model's build on construction is the first of the two recorded sections calls.
        val model = SettingsViewModel(context, settings, sessions, preferences, true, true, Dispatchers.Unconfined)
        idle()
        val announced = mutableListOf<Boolean>()
        // Collection starts before the toggle so its emission is caught; under Unconfined the
        // collector reaches its first suspension at once.
        val collecting = kotlinx.coroutines.CoroutineScope(Dispatchers.Unconfined).launchCollect(model, announced)

        // Index 0 is the first toggle; the asserts below show it is the push-notification one.
        SettingsToggleAction(0, model).invoke()
        idle()

        assertTrue(preferences.isPushNotificationsEnabled())
        // A single emission carrying the new value, true.
        assertEquals(listOf(true), announced)
        // Two builds: one at construction and one after the toggle.
        assertEquals(2, settings.sectionCalls.size)
        assertEquals(listOf(WalletListItem("w1", "Main", 1, false, null)), settings.sectionCalls.last())
        // Cancels the collector so its coroutine does not outlive the test.
        collecting.cancel()
    }

    /**
     * Launches in the caller's scope and returns the Job the test cancels.
     */
    private fun kotlinx.coroutines.CoroutineScope.launchCollect(model: SettingsViewModel, into: MutableList<Boolean>) =
        launch { model.toggleEvents.collect { value -> into += value } }

    @Test
    fun aFailedDeveloperActionIsToldInTheAppsWords() {
        // Every member does nothing or returns a fixed value, except activateCancelledBanners,
        // which action 0 reaches.
        val developer = object : GemDeveloperServiceInterface {
            override fun clearPreferences() {}
            override suspend fun deviceId() = "device-1"
            override suspend fun pushToken() = ""
            override fun resetTransactionsTimestamp(walletId: String) {}
            override fun deleteWalletPreferences(walletId: String) {}
            // The exception has no message, so the shown text must come from the app's own
            // strings.
            override suspend fun activateCancelledBanners() { throw IllegalStateException() }
            override suspend fun clearBanners() {}
            override suspend fun clearPrices() {}
            override suspend fun clearValidators() {}
            override suspend fun clearDelegations() {}
            override suspend fun clearTransactions() {}
            override suspend fun clearPendingTransactions() {}
            override suspend fun clearPerpetualMarkets() {}
            override suspend fun clearAssets() {}
            override suspend fun addSampleTransactions(walletId: String) {}
            override suspend fun platformStore() = PlatformStore.GOOGLE_PLAY
            override fun deeplinkUrl(deeplink: Deeplink) = ""
        }
        val model = DeveloperViewModel(context, developer, null, Dispatchers.Unconfined)
        idle()

        // The label passed with the index becomes the prefix of the message.
        model.run(0, "action 0")
        idle()
        // Expected: the label, ": ", then the app's generic error string, not text taken from the
        // exception.
        assertEquals("action 0: " + context.getString(com.duewallet.app.R.string.errors_error_occurred), model.message.value)
    }
}
