package com.brireria.android.features.settings

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.features.settings.viewmodels.PreferencesViewModel
import com.brireria.android.features.settings.viewmodels.SettingsViewModel
import com.brireria.android.features.settings.viewmodels.about_us.AboutUsViewModel
import com.brireria.android.features.settings.viewmodels.developer.DeveloperViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.PickerKind
import unnamed.PreferencesAccess
import unnamed.PreferencesActionFunction
import unnamed.SettingsToggleAction
import unnamed.ThemeMode
import unnamed.updateEarlyAccessValue

/**
 * The settings view models over the native core's preferences service (stubs/gemstone over a map
 * store) and the first commit's actions: the appearance and perpetuals actions of the preferences
 * screen, the section listing lambda, the push-notification toggle and the developer actions.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelsTest {
    private class MapStore : GemPreferencesStore {
        val values = mutableMapOf<String, String>()
        override fun get(key: String): String? = values[key]
        override fun set(key: String, value: String) { values[key] = value }
        override fun remove(key: String) { values.remove(key) }
        override fun clear() = values.clear()
    }

    /** Lists what it was asked for, so a test sees the arguments the view model passed. */
    private class RecordingSettings : GemSettingsServiceInterface {
        val preferenceCalls = mutableListOf<Pair<String?, String>>()
        val sectionCalls = mutableListOf<List<WalletListItem>>()
        var defaults = GemPerpetualDefaults(5u, 0u, 10u, 20u)
        override fun perpetualDefaults() = defaults
        override fun perpetualPickers() = GemPerpetualPickers(emptyList(), emptyList(), emptyList(), emptyList())
        override fun preferencesSections(language: String?, appearance: String): List<GemListSection> {
            preferenceCalls += language to appearance
            return emptyList()
        }
        override fun sections(wallets: List<WalletListItem>, notificationsAvailable: Boolean, walletConnectAvailable: Boolean): List<GemListSection> {
            sectionCalls += wallets
            return emptyList()
        }
        override fun securitySections(input: GemSecurityInput): List<GemListSection> = emptyList()
        override fun setPerpetualDefaults(defaults: GemPerpetualDefaults) { this.defaults = defaults }
    }

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theChosenAppearanceListsThePreferencesSectionsWithItsName() {
        val settings = RecordingSettings()
        val model = PreferencesViewModel(context, settings, GemPreferencesService(MapStore()), Dispatchers.Unconfined)
        idle()

        PreferencesActionFunction(0, model).invoke(ThemeMode.Dark)
        idle()

        // The theme it becomes is AccountStartTest's.
        assertEquals(context.getString(com.duewallet.app.R.string.settings_appearance_dark), settings.preferenceCalls.last().second)
    }

    @Test
    fun aPerpetualDefaultChangesOnlyItsOwnValueModulo256() {
        val settings = RecordingSettings()
        val model = PreferencesViewModel(context, settings, GemPreferencesService(MapStore()), Dispatchers.Unconfined)
        idle()

        runBlocking { model.updateEarlyAccessValue(PickerKind.StopLoss, 300) }

        assertEquals(GemPerpetualDefaults(5u, 0u, 10u, 44u), settings.defaults)
        assertEquals(settings.defaults, model.perpetualDefaults.value)
    }

    @Test
    fun theNotificationsToggleIsAnnouncedStoredAndTheSectionsListedAgain() {
        val preferences = GemPreferencesService(MapStore())
        val settings = RecordingSettings()
        val wallet = Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, emptyList<Account>(), false, null, WalletSource.CREATE)
        val sessions = object : BrireRiaSessionServiceInterface {
            override var currentWalletId: String? = wallet.id
            override suspend fun ensureCurrentWallet(): String? = wallet.id
            override suspend fun getCurrentWallet(): Wallet? = wallet
            override suspend fun getWallets(): List<Wallet> = listOf(wallet)
            override suspend fun requireCurrentWallet(): Wallet = wallet
            override suspend fun requireWallet(walletId: String): Wallet = wallet
        }
        val model = SettingsViewModel(context, settings, sessions, preferences, true, true, Dispatchers.Unconfined)
        idle()
        val announced = mutableListOf<Boolean>()
        val collecting = kotlinx.coroutines.CoroutineScope(Dispatchers.Unconfined).launchCollect(model, announced)

        SettingsToggleAction(0, model).invoke()
        idle()

        assertTrue(preferences.isPushNotificationsEnabled())
        assertEquals(listOf(true), announced)
        assertEquals(2, settings.sectionCalls.size)
        assertEquals(listOf(WalletListItem("w1", "Main", 1, false, null)), settings.sectionCalls.last())
        collecting.cancel()
    }

    private fun kotlinx.coroutines.CoroutineScope.launchCollect(model: SettingsViewModel, into: MutableList<Boolean>) =
        launch { model.toggleEvents.collect { value -> into += value } }

    @Test
    fun theVersionTapSwitchesDeveloperModeInThePreferences() {
        val preferences = GemPreferencesService(MapStore())
        val model = AboutUsViewModel(PreferencesAccess(preferences), "1.0")
        assertFalse(model.developerEnabled.value)

        model.toggleDeveloper()
        assertTrue(preferences.isDeveloperEnabled())
        assertTrue(model.developerEnabled.value)

        model.toggleDeveloper()
        assertFalse(preferences.isDeveloperEnabled())
    }

    @Test
    fun eachDeveloperActionClearsItsOwnData() {
        val calls = mutableListOf<String>()
        var fails = false
        val developer = object : GemDeveloperServiceInterface {
            override fun clearPreferences() { calls += "preferences" }
            override suspend fun deviceId() = "device-1"
            override suspend fun pushToken() = ""
            override fun resetTransactionsTimestamp(walletId: String) {}
            override fun deleteWalletPreferences(walletId: String) {}
            override suspend fun activateCancelledBanners() { if (fails) throw IllegalStateException(); calls += "banners-activated" }
            override suspend fun clearBanners() { calls += "banners" }
            override suspend fun clearPrices() { calls += "prices" }
            override suspend fun clearValidators() { calls += "validators" }
            override suspend fun clearDelegations() { calls += "delegations" }
            override suspend fun clearTransactions() { calls += "transactions" }
            override suspend fun clearPendingTransactions() { calls += "pending" }
            override suspend fun clearPerpetualMarkets() { calls += "perpetuals" }
            override suspend fun clearAssets() { calls += "assets" }
            override suspend fun addSampleTransactions(walletId: String) {}
            override suspend fun platformStore() = PlatformStore.GOOGLE_PLAY
            override fun deeplinkUrl(deeplink: Deeplink) = ""
        }
        val model = DeveloperViewModel(context, developer, null, Dispatchers.Unconfined)
        idle()
        assertEquals("device-1", model.deviceId.value)

        for (code in 0..8) model.run(code, "action $code")
        idle()

        assertEquals(
            listOf("banners-activated", "assets", "banners", "delegations", "pending", "perpetuals", "prices", "transactions", "validators"),
            calls,
        )
        assertEquals("action 8: done", model.message.value)

        fails = true
        model.run(0, "action 0")
        idle()
        assertEquals("action 0: " + context.getString(com.duewallet.app.R.string.errors_error_occurred), model.message.value)
    }
}
