package com.brireria.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.WindowManager
import androidx.core.view.WindowCompat
import com.brireria.android.data.services.store.database.ContactsDao
import com.brireria.android.data.services.store.database.entities.DbContact
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.duewallet.app.R
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemPerpetualDefaults
import uniffi.gemstone.GemSettingsServiceInterface
import unnamed.NoWalletState
import unnamed.PromptMapper
import unnamed.ThemeMode
import unnamed.WalletsRoute
import unnamed.CurrencyRoute
import unnamed.PreferencesRoute
import unnamed.ServiceRegistry
import uniffi.gemstone.Currency
import uniffi.gemstone.GemCurrencyServiceInterface
import kotlinx.coroutines.CompletableDeferred
import java.util.Locale

/**
 * The account and settings jobs from the app's start, with a multicoin wallet imported through the
 * registry's wallet service: each reached by tapping through the wallet home or the settings tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w400dp-h1600dp")
class AccountStartTest {
    private lateinit var activity: MainActivity

    @After
    fun closeApp() = close()
    /** The home's wallet name opens the wallets; a wallet's details rename it (a blank name is refused, the reason gone once a name is typed again), the details keep it after the wallet's image, and the list shows the new name. */
    @Test
    fun aWalletRenamedFromItsDetailsIsListedUnderTheNewName() {
        importPhraseWallet("Main")
        activity = start()
        click(activity, "wallet_name")
        assertEquals(WalletsRoute, activity.appViewModel().navigator.currentRoute)
        waitForText(activity, "Main", "Multi-Coin")
        click(activity, "Details")
        // A blank name is refused with the core's reason as text, not the binding's field dump "msg=...".
        type(activity, "wallet_name", "   ")
        click(activity, "rename")
        waitForText(activity, "a wallet name cannot be empty")
        assertFalse(screenText(activity).toString(), screenText(activity).any { it.startsWith("msg=") })
        type(activity, "wallet_name", "Savings")
        // A name typed again no longer stands under the reason the blank one was refused.
        assertTrue(screenText(activity).toString(), shown(activity, "wallet_detail_error") == null)
        click(activity, "rename")
        // The core stores the name off the main thread; the wallets list reads the wallets once when it shows again.
        runMain { runBlocking { app().registry().getWalletService().wallets() }.single().name == "Savings" }
        // Back from the wallet's image, the details show the stored name (a Done there keeps it).
        click(activity, "wallet_image_open")
        click(activity, "Back")
        runMain { shown(activity, "wallet_detail") != null }
        waitForText(activity, "Savings")
        assertFalse(screenText(activity).toString(), "Main" in screenText(activity))
        click(activity, "Back")
        waitForText(activity, "Savings")
        assertFalse(screenText(activity).toString(), "Main" in screenText(activity))
    }

    /** A wallet pinned in the wallets list (opened from the settings) is listed first; another tapped becomes the current wallet, and its home shows. */
    @Test
    fun aWalletTappedInTheListBecomesCurrent() {
        importPhraseWallet("Main")
        importWatchWallet()
        activity = start()
        val wallets = runBlocking { app().registry().getWalletService().wallets() }
        val other = wallets.first { it.id != activity.appViewModel().sessionRepository.getSession().wallet.id }
        click(activity, "Settings")
        // The Wallets row counts them.
        waitForText(activity, "Wallets")
        assertEquals(screenText(activity).toString(), "2", screenText(activity).let { it.getOrNull(it.indexOf("Wallets") + 1) })
        click(activity, "Wallets")
        // The watch wallet is listed with its address.
        waitForText(activity, "bc1qar...5mdq")
        // Pinned, the current wallet (listed after the other) is stored as pinned and listed first.
        val current = wallets.single { it.id != other.id }.id
        assertEquals(wallets.single { it.id == current }.name, screenText(activity).let { it[it.indexOf("✓") + 1] })
        click(activity, "pin_$current")
        runMain { runBlocking { app().registry().getWalletService().wallets() }.single { it.id == current }.isPinned && shown(activity, "Unpin") != null }
        assertEquals("pin_$current", nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.first { it.startsWith("pin_") })
        click(activity, "wallet_${other.id}")
        runMain { activity.appViewModel().sessionRepository.session.value?.wallet?.id == other.id && activity.appViewModel().navigator.currentRoute != WalletsRoute && activity.appViewModel().navigator.selectedTab == uniffi.gemstone.GemNavigationTab.WALLET }
        assertEquals(other.id, activity.appViewModel().sessionRepository.session.value?.wallet?.id)
        assertTrue(activity.appViewModel().navigator.currentRoute != WalletsRoute)
        assertEquals(uniffi.gemstone.GemNavigationTab.WALLET, activity.appViewModel().navigator.selectedTab)
    }

    /** A wallet deleted from its details (after the core's confirmation) is gone from the wallet service, and the details close. */
    @Test
    fun aWalletDeletedFromItsDetailsIsGone() {
        importPhraseWallet("Main")
        importWatchWallet()
        activity = start()
        click(activity, "wallet_name")
        click(activity, "Details")
        click(activity, activity.getString(com.duewallet.app.R.string.common_delete))
        // The core's confirmation comes first: nothing is deleted before it is confirmed.
        runMain { shown(activity, "confirm_delete") != null }
        waitForText(activity, "Delete Main?")
        assertEquals(2, runBlocking { app().registry().getWalletService().wallets() }.size)
        click(activity, "confirm_delete")
        runMain { runBlocking { app().registry().getWalletService().wallets() }.size == 1 && activity.appViewModel().navigator.currentRoute == WalletsRoute }
        assertEquals(1, runBlocking { app().registry().getWalletService().wallets() }.size)
        assertEquals(WalletsRoute, activity.appViewModel().navigator.currentRoute)
    }

    /** Another wallet deleted from the list leaves the current one; a wallet imported next is not named as one still there. */
    @Test
    fun aWalletImportedAfterADeletionIsNotNamedAsOneStillThere() {
        importPhraseWallet("Wallet #1")
        importWallet(BrireRiaImportKind.ADDRESS, "bitcoin", WATCH_BTC, "Wallet #2")
        activity = start()
        val current = activity.appViewModel().sessionRepository.getSession().wallet.id
        val other = runBlocking { app().registry().getWalletService().wallets() }.single { it.id != current }.id
        click(activity, "wallet_name")
        click(activity, "delete_$other")
        click(activity, "confirm_delete")
        runMain { runBlocking { app().registry().getWalletService().wallets() }.size == 1 }
        assertEquals(current, activity.appViewModel().sessionRepository.getSession().wallet.id)
        click(activity, activity.getString(com.duewallet.app.R.string.wallet_import_title))
        click(activity, "import_multicoin")
        type(activity, "import_input", PHRASE)
        click(activity, "import_action")
        runMain { runBlocking { app().registry().getWalletService().wallets() }.size == 2 }
        val names = runBlocking { app().registry().getWalletService().wallets() }.map { it.name }
        assertEquals(names.toString(), 2, names.toSet().size)
    }

    /** The last wallet deleted from the wallets list, the app starts over into onboarding. */
    @Test
    fun deletingTheLastWalletStartsOverInOnboarding() {
        importPhraseWallet("Main")
        activity = start()
        click(activity, "wallet_name")
        waitForText(activity, "Main")
        click(activity, nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.first { it.startsWith("delete_") })
        click(activity, "confirm_delete")
        runMain { controller!!.get().appViewModel().screenState.value == NoWalletState }
        activity = controller!!.get()
        assertEquals(NoWalletState, activity.appViewModel().screenState.value)
        runMain { shown(activity, "create_wallet") != null }
        assertTrue(screenText(activity).toString(), shown(activity, "create_wallet") != null)
    }

    /** Settings, preferences, appearance: the appearance picked becomes the app's theme at once. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAppearancePickedInThePreferencesBecomesTheAppsTheme() {
        importPhraseWallet("Main")
        activity = start()
        assertEquals(listOf(true, true), lightBars())
        settingsRow(activity, "Preferences", "Appearance")
        // One appearance, the one in use, is marked.
        nodes(activity).single { it.config.getOrNull(SemanticsProperties.Selected) == true }
        click(activity, "Dark")
        runMain { activity.appViewModel().themeMode.value == ThemeMode.Dark }
        assertEquals(ThemeMode.Dark, activity.appViewModel().themeMode.value)
        // The system bars follow the theme, light icons on the dark theme.
        runMain { lightBars() == listOf(false, false) }
        assertEquals(listOf(false, false), lightBars())
        // The open screen and the home are drawn dark at once, and light again once Light is picked.
        assertTrue(darkBackground())
        leave(activity)
        waitForText(activity, "Wallet")
        assertTrue(darkBackground())
        settingsRow(activity, "Preferences", "Appearance", "Light")
        runMain { !darkBackground() }
        assertFalse(darkBackground())
    }

    /** Whether the colour most of the window is drawn in is dark. */
    private fun darkBackground(): Boolean {
        frames(5)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val background = pixels.toList().groupingBy { it }.eachCount().maxBy { it.value }.key
        return Color.red(background) + Color.green(background) + Color.blue(background) < 3 * 128
    }

    /** Settings, preferences, perpetuals on: the leverage picked is stored as the perpetual default and listed. */
    @Test
    fun thePerpetualLeveragePickedInThePreferencesIsStored() {
        importPhraseWallet("Main")
        activity = start()
        settingsRow(activity, "Preferences", "Perpetuals", PromptMapper.title(GemListRowTitle.PERPETUAL_LEVERAGE, app()), "10x")
        val settings = app().registry().query1Provider.get() as GemSettingsServiceInterface
        runMain { settings.perpetualDefaults().leverage.toInt() == 10 }
        assertEquals(GemPerpetualDefaults(10u, 0u, 0u, 0u), settings.perpetualDefaults())
        waitForText(activity, "10x")
    }

    /** Settings, preferences, currency: the currency searched and picked is the preferences' and the home's amounts are in it, at its stored rate. */
    @Test
    fun theCurrencyPickedIsShownInThePreferencesAndOnTheHome() {
        importPhraseWallet("Main")
        val prices = app().registry().pricesDao.get() as com.brireria.android.data.services.store.database.PricesDao
        runBlocking(Dispatchers.IO) {
            prices.insert(listOf(com.brireria.android.data.services.store.database.entities.DbPrice("bitcoin", 60000.0, 60000.0, 0.0, unnamed.Currency.USD, 1_700_000_000)))
            prices.setRates(listOf(com.brireria.android.data.services.store.database.entities.DbFiatRate("EUR", 0.5)))
        }
        activity = start()
        syncedAsset("bitcoin", "100000000", 1.0)
        waitForText(activity, "$60,000.00")
        settingsRow(activity, "Preferences", "Currency")
        // A search that finds no currency says so.
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zzz"))
        waitForText(activity, "No Results Found")
        // A search ending in a space (as a keyboard's word suggestion leaves it) still finds its currency.
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Euro "))
        click(activity, "EUR - Euro")
        runMain { shown(activity, "EUR") != null }
        assertTrue(screenText(activity).toString(), shown(activity, "EUR") != null)
        leave(activity)
        waitForText(activity, "€30,000.00")
    }

    /** The device's language changed while the preferences show (the activity recreated): the language row names the new one (it kept "English (United States)"). */
    @Test
    fun theLanguageRowFollowsALanguageChange() {
        importPhraseWallet("Main")
        activity = start()
        settingsRow(activity, "Preferences")
        waitForText(activity, "English (United States)")
        recreatedInGerman("Deutsch (Deutschland)")
    }

    /** The device's language set to German, the activity recreated as the system does: the screen shows [text]. */
    private fun recreatedInGerman(text: String) {
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMANY)
            org.robolectric.RuntimeEnvironment.setQualifiers("+de-rDE")
            controller!!.recreate()
            activity = controller!!.get()
            waitForText(activity, text)
        } finally {
            Locale.setDefault(locale)
        }
    }

    /** The device's language changed while the currency list shows (the activity recreated): its names read in the new language ("US-Dollar"; they kept "US Dollar"). */
    @Test
    fun theCurrencyNamesFollowALanguageChange() {
        importPhraseWallet("Main")
        activity = start()
        settingsRow(activity, "Preferences", "Currency")
        waitForText(activity, "USD - US Dollar")
        recreatedInGerman("USD - US-Dollar")
    }

    /** On a German device the first start takes the euro, the currency of the device's country (it stayed on USD). */
    @Test
    @Config(qualifiers = "de-rDE-w400dp-h1600dp")
    fun theFirstStartTakesTheDevicesCurrency() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            importPhraseWallet("Main")
            activity = start()
            settingsRow(activity, "Preferences")
            waitForText(activity, "EUR")
        } finally {
            Locale.setDefault(locale)
        }
    }

    /** A currency tapped twice while it is being stored is picked once: back on the preferences, not the settings. */
    @Test
    fun aCurrencyTappedTwiceGoesBackOnce() {
        importPhraseWallet("Main")
        val real = app().registry().currencyService.get() as GemCurrencyServiceInterface
        val stored = CompletableDeferred<Unit>()
        val service = object : GemCurrencyServiceInterface by real {
            override suspend fun setCurrency(currency: Currency) = stored.await().also { real.setCurrency(currency) }
        }
        activity = start()
        ServiceRegistry::class.java.getField("currencyService").apply { isAccessible = true }.set(app().registry(), dagger.internal.Provider { service })
        settingsRow(activity, "Preferences", "Currency")
        repeat(2) { click(activity, "EUR - Euro") }
        stored.complete(Unit)
        runMain { activity.appViewModel().navigator.currentRoute != CurrencyRoute }
        frames(20)
        assertEquals(PreferencesRoute, activity.appViewModel().navigator.currentRoute)
    }

    /** Settings, about: the about row lists the app's pages and its version; a page tapped opens in a browser. */
    @Test
    fun aboutUsListsTheAppsPagesAndItsVersion() {
        importPhraseWallet("Main")
        activity = start()
        settingsRow(activity, PromptMapper.title(GemListRowTitle.ABOUT_US, app()))
        waitForText(activity, PromptMapper.title(GemListRowTitle.TERMS_OF_SERVICE, app()), PromptMapper.title(GemListRowTitle.VERSION, app()), unnamed.ApplicationPreferences.VERSION_NAME)
        // A page tapped opens its address in a browser.
        click(activity, PromptMapper.title(GemListRowTitle.TERMS_OF_SERVICE, app()))
        assertEquals("https://duewallet.com/terms", shadowOf(activity).nextStartedActivity?.data?.toString())
    }

    /** Settings, wallets, a wallet's details: its secret phrase after the reminders, on a secure window. */
    @Test
    fun theSecretPhraseShowsOnASecureWindowAfterTheReminders() {
        importPhraseWallet("Main")
        activity = start()
        settingsRow(activity, "Wallets", "Details", "Show Secret Phrase")
        assertTrue(secure())
        click(activity, "reminders_continue")
        waitForText(activity, "1. abandon", "12. about")
        assertTrue(secure())
        // No screenshot was taken: no warning of one.
        assertTrue(screenText(activity).toString(), shown(activity, "secret_captured") == null)
        click(activity, "Back")
        runMain { !secure() }
        assertFalse("the window stays secure after the secret left", secure())
    }

    /** The process ended in the background on the secret phrase; restored, the phrase opened anew shows the reminders first (it showed at once). */
    @Test
    fun theSecretPhraseOpenedAfterTheProcessEndedShowsTheRemindersFirst() {
        importPhraseWallet("Main")
        activity = start()
        settingsRow(activity, "Wallets", "Details", "Show Secret Phrase")
        click(activity, "reminders_continue")
        waitForText(activity, "1. abandon", "12. about")
        activity = restoreAfterProcessDeath()
        settingsRow(activity, "Wallets", "Details", "Show Secret Phrase")
        assertTrue(screenText(activity).toString(), shown(activity, "reminders_continue") != null)
    }

    /** A private-key wallet's details: its key after the private key's reminders, on a secure window. */
    @Test
    fun aPrivateKeyWalletShowsItsKeyAfterTheReminders() {
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "ethereum", ETH_KEY, "Main")
        activity = start()
        settingsRow(activity, "Wallets", "Details")
        assertTrue(screenText(activity).toString(), screenText(activity).any { it.equals("0x2c7536e3605d9c16a7a3d7b1898e529396a65c23", ignoreCase = true) })
        click(activity, "Show Private Key")
        waitForText(activity, activity.getString(R.string.private_key_reminder_no_recovery_title))
        click(activity, "reminders_continue")
        runMain { shown(activity, "private_key") != null }
        assertTrue(screenText(activity).toString(), screenText(activity).any { it.contains(ETH_KEY, ignoreCase = true) } && secure())
    }

    /** Settings, preferences, contacts: a contact added with an address is listed (a refused address deleted takes its refusal along); edited, its new name and its address on a memo network are stored. */
    @Test
    fun aContactAddedWithAnAddressIsListed() {
        importPhraseWallet("Main")
        activity = start()
        settingsRow(activity, "Preferences", "Contacts")
        waitForText(activity, "No contacts yet")
        click(activity, "add_contact")
        // An address cut short is refused at saving; deleted, its refusal goes with it.
        saveContact("Alice", "add_address") { type(activity, "address_input", "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5md") }
        waitForText(activity, "is not an address of Bitcoin")
        click(activity, "Delete")
        assertTrue(screenText(activity).toString(), shown(activity, "contact_error") == null)
        click(activity, "add_address")
        type(activity, "address_input", "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq")
        click(activity, "Done")
        type(activity, "contact_description", "Friend")
        click(activity, "save_contact")
        waitForText(activity, "Alice", "Friend")
        assertTrue(screenText(activity).toString(), shown(activity, "contact_row") != null)

        // Opened again, renamed, its address replaced by one on a memo network: stored with the new name and only the new address;
        // an address started after the search names its network, and is left with the system back.
        click(activity, "contact_row")
        waitForText(activity, "Edit contact", "bc1qar...5mdq")
        saveContact("Alice B", "contact_address") {
            click(activity, "address_network")
            type(activity, "chain_search", "Cosmos")
            click(activity, "chain_cosmos")
            type(activity, "address_input", "cosmos13mjfq90ej95eynlw2dcrxep9ehvgxx7ep0gp6n")
            type(activity, "address_memo", "4242")
            click(activity, "Done")
            click(activity, "add_address")
            waitForText(activity, "Bitcoin")
            // The system back leaves the address step, not the editor.
            activity.onBackPressedDispatcher.onBackPressed()
            click(activity, "contact_address")
        }
        val contacts = app().registry().contactsDao.get() as ContactsDao
        fun stored() = runBlocking(Dispatchers.IO) { contacts.getContacts().first() }.single().let { it.contact.name to it.addresses.map { a -> listOf(a.chain.id, a.address, a.memo) } }
        runMain { stored().first == "Alice B" }
        assertEquals("Alice B" to listOf(listOf("cosmos", "cosmos13mjfq90ej95eynlw2dcrxep9ehvgxx7ep0gp6n", "4242")), stored())
    }

    /** A contact saved with an emoji as its picture shows that picture in the list and in its editor (both showed its initial, "Z"). */
    @Test
    fun aContactsPictureShowsInTheListAndTheEditor() {
        importPhraseWallet("Main")
        activity = start()
        settingsRow(activity, "Preferences", "Contacts", "add_contact")
        type(activity, "contact_name", "Zed")
        click(activity, "contact_avatar")
        click(activity, "\uD83E\uDD8A")
        click(activity, "save_contact")
        waitForText(activity, "Zed")
        assertTrue(screenText(activity).toString(), runMain { shown(activity, "contact_image") != null } && "Z" !in screenText(activity))
        click(activity, "contact_row")
        assertTrue(screenText(activity).toString(), runMain { shown(activity, "contact_image") != null } && "Z" !in screenText(activity))
    }

    /** Settings, preferences, contacts: stored contacts deleted, one from the list and one from its editor, are gone. */
    @Test
    fun storedContactsDeletedFromTheListAndTheEditorAreGone() {
        importPhraseWallet("Main")
        val contacts = app().registry().contactsDao.get() as ContactsDao
        runBlocking(Dispatchers.IO) { listOf("bob" to "Bob", "alice" to "Alice").forEach { (id, name) -> contacts.saveContact(DbContact(id, name, null, null, 0, 0), emptyList()) } }
        activity = start()
        settingsRow(activity, "Preferences", "Contacts")
        waitForText(activity, "Alice", "Bob")
        // Listed by name.
        assertTrue(screenText(activity).toString(), screenText(activity).indexOf("Alice") < screenText(activity).indexOf("Bob"))
        click(activity, "delete_alice")
        click(activity, "Bob")
        click(activity, "delete_contact")
        waitForText(activity, "No contacts yet")
        assertFalse(screenText(activity).toString(), screenText(activity).any { it == "Alice" || it == "Bob" })
    }

    /** Settings, preferences, networks, a chain: its nodes and explorers; a tapped explorer becomes the chain's. */
    @Test
    fun aChainsExplorerTappedInItsSettingsBecomesTheChains() {
        importPhraseWallet("Main")
        activity = start()
        settingsRow(activity, "Preferences", "Networks", "Bitcoin")
        waitForText(activity, "Due Wallet Node", "Mempool", "Blockchair")
        val service = app().registry().createChainSettingsService()
        assertFalse(service.explorerRows("bitcoin").single { it.name == "Blockchair" }.isSelected)
        click(activity, "Blockchair")
        runMain { service.explorerRows("bitcoin").single { it.isSelected }.name == "Blockchair" }
        assertEquals("Blockchair", service.explorerRows("bitcoin").single { it.isSelected }.name)
    }

    /**
     * An older version's keystore password, in its per-wallet password file, moves into the
     * current encrypted store the first time the keystore needs it; the wallet sealed with it shows its
     * phrase from the home's wallet name, and the password is nowhere in plain text.
     */
    @Test
    fun anOlderVersionsPasswordMovesIntoTheEncryptedStoreAndUnsealsTheWallet() {
        val holder = app().registry().getDatabaseHolder()
        assertTrue(holder.passwordStore.put("password", "older-version-keystore-password"))
        importPhraseWallet("Main")
        activity = start()
        click(activity, "wallet_name")
        click(activity, "Details")
        click(activity, "Show Secret Phrase")
        click(activity, "reminders_continue")
        waitForText(activity, "1. abandon", "12. about")
        assertEquals("older-version-keystore-password", holder.keystorePassword(false))
        assertEquals(null, holder.passwordStore.get("password"))
        val raw = app().getSharedPreferences("gem_passwords", 0).all.values.joinToString()
        assertFalse(raw, raw.contains("older-version-keystore-password"))
    }

    /**
     * A contact address's network picker searched, then recreated (a rotation): the picker stays with its search (it closed, the network reading "bitcoin");
     * then left with the system back (the address step closes): the next address starts on its network by name with an empty search (it read "bitcoin", the search still "Cosmos").
     */
    @Test
    fun aContactsNetworkSearchStaysThroughARecreationAndGoesWithBack() {
        importPhraseWallet("Main")
        activity = start()
        settingsRow(activity, "Preferences", "Contacts", "add_contact", "add_address", "address_network")
        type(activity, "chain_search", "Cosmos")
        controller!!.recreate()
        activity = controller!!.get()
        // The picker lists the chains once the core answered off the main thread.
        runMain { shown(activity, "chain_cosmos") != null }
        assertTrue(screenText(activity).toString(), shown(activity, "chain_cosmos") != null)

        activity.onBackPressedDispatcher.onBackPressed()
        click(activity, "add_address")
        waitForText(activity, "Bitcoin")
        click(activity, "address_network")
        assertEquals("", shown(activity, "chain_search")?.config?.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** Settings, rewards: rewards that could not be read (the service answers from outside: offline here) show their error alone (it invited to "earn 0 points"). */
    @Test
    fun rewardsNotReadShowTheirErrorAlone() {
        importPhraseWallet("Main")
        activity = start()
        settingsRow(activity, "Rewards")
        waitForText(activity, activity.getString(R.string.errors_error_occurred))
        assertFalse(screenText(activity).toString(), screenText(activity).any { it.startsWith("Invite friends") })
    }

    /** In the open contact editor: names the contact [name], opens the address by [row], fills it by [address], then saves. */
    private fun saveContact(name: String, row: String, address: () -> Unit) {
        type(activity, "contact_name", name)
        click(activity, row)
        address()
        click(activity, "Done")
        click(activity, "save_contact")
    }

    private fun lightBars() = WindowCompat.getInsetsController(activity.window, activity.window.decorView).run { listOf(isAppearanceLightStatusBars, isAppearanceLightNavigationBars) }

    private fun secure() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
}
