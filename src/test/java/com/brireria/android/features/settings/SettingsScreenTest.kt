package com.brireria.android.features.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.brireria.android.features.settings.viewmodels.SettingsViewModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.BrireRiaSessionServiceInterface
import uniffi.gemstone.GemListRow
import uniffi.gemstone.GemListRowIcon
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemListSection
import uniffi.gemstone.GemListSectionFooter
import uniffi.gemstone.GemListSectionTitle
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemPerpetualDefaults
import uniffi.gemstone.GemPerpetualPickers
import uniffi.gemstone.GemPreferencesService
import uniffi.gemstone.GemPreferencesStore
import uniffi.gemstone.GemRowAction
import uniffi.gemstone.GemSecurityInput
import uniffi.gemstone.GemSettingsServiceInterface
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletListItem
import unnamed.SettingsScreen

/**
 * The settings tab composed in an activity from the sections its service lists: the rows' titles
 * are on screen, a tap on a link row opens that row's screen, and the push notifications switch
 * stores the setting in the native preferences.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private class MapStore : GemPreferencesStore {
        val values = mutableMapOf<String, String>()
        override fun get(key: String): String? = values[key]
        override fun set(key: String, value: String) { values[key] = value }
        override fun remove(key: String) { values.remove(key) }
        override fun clear() = values.clear()
    }

    private val sections = listOf(
        GemListSection(
            GemListSectionTitle.NONE,
            GemListSectionFooter.NONE,
            listOf(
                GemListRow.Link(GemListRowTitle.PREFERENCES, null, GemListRowIcon.PREFERENCES, GemRowAction.Preferences),
                GemListRow.Toggle(GemLocalizedText.Text("Push Notifications"), GemListRowIcon.NOTIFICATIONS, false, GemRowAction.PushNotifications),
            ),
        ),
    )

    private val settings = object : GemSettingsServiceInterface {
        override fun perpetualDefaults() = GemPerpetualDefaults(1u, 0u, 0u, 0u)
        override fun perpetualPickers() = GemPerpetualPickers(emptyList(), emptyList(), emptyList(), emptyList())
        override fun preferencesSections(language: String?, appearance: String) = emptyList<GemListSection>()
        override fun sections(wallets: List<WalletListItem>, notificationsAvailable: Boolean, walletConnectAvailable: Boolean) = sections
        override fun securitySections(input: GemSecurityInput) = emptyList<GemListSection>()
        override fun setPerpetualDefaults(defaults: GemPerpetualDefaults) {}
    }

    private val sessions = object : BrireRiaSessionServiceInterface {
        override var currentWalletId: String? = null
        override suspend fun ensureCurrentWallet(): String? = null
        override suspend fun getCurrentWallet(): Wallet? = null
        override suspend fun getWallets(): List<Wallet> = emptyList()
        override suspend fun requireCurrentWallet(): Wallet = error("no wallet")
        override suspend fun requireWallet(walletId: String): Wallet = error("no wallet")
    }

    @Test
    fun showsTheListedRowsOpensALinkAndStoresTheNotificationsSwitch() {
        val preferences = GemPreferencesService(MapStore())
        val model = SettingsViewModel(settings, sessions, preferences, true, true, Dispatchers.Unconfined)
        val opened = mutableListOf<GemRowAction>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { model.navigation.collect { action -> opened += action } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SettingsScreen(model) }
        settle()

        val texts = semanticsNodes(activity).flatMap { textsOf(it) }
        assertTrue(texts.toString(), "Preferences" in texts)
        assertTrue(texts.toString(), "Push Notifications" in texts)

        clickRowWith(activity, "Preferences")
        assertEquals(listOf<GemRowAction>(GemRowAction.Preferences), opened)

        clickRowWith(activity, "Push Notifications")
        assertTrue(preferences.isPushNotificationsEnabled())
        collecting.cancel()
    }

    private fun clickRowWith(activity: ComponentActivity, text: String) {
        val row = semanticsNodes(activity).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && textsUnder(node).contains(text)
        }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun settle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun textsUnder(node: SemanticsNode): List<String> = textsOf(node) + node.children.flatMap { textsUnder(it) }

    private fun semanticsNodes(activity: ComponentActivity): List<SemanticsNode> {
        val root = findRoot(activity.window.decorView) ?: error("no compose root in the activity")
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
