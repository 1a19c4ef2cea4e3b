package com.brireria.android

import com.duewallet.app.R
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemNftServiceInterface
import uniffi.gemstone.GemRefreshResult
import unnamed.ServiceRegistry
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import com.brireria.android.data.services.store.database.NftDao
import uniffi.gemstone.AssetLink
import uniffi.gemstone.NftAsset
import uniffi.gemstone.NftAttribute
import uniffi.gemstone.NftAttributeType
import uniffi.gemstone.NftCollection
import uniffi.gemstone.NftData
import uniffi.gemstone.NftImages
import uniffi.gemstone.NftResource
import uniffi.gemstone.NftType
import uniffi.gemstone.VerificationStatus
import unnamed.NftStore
import android.provider.MediaStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.robolectric.Shadows.shadowOf

/**
 * Collectibles from the app's start: a stored collectible opened from the home's Collections shows its
 * attributes in the first commit's attribute rows (GemListItemLambda kind 0): a text attribute as it
 * is, a timestamp attribute as a medium date of the device's locale. Its header (the first commit's
 * HeaderButtonsKt.HeaderActionButtons) has the core's buttons; "More" opens the collectible's menu
 * rows, and choosing one closes the menu and runs the row's action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w400dp-h1600dp")
class CollectibleAttributesStartTest {
    @After
    fun closeApp() = close()

    @Test
    fun aCollectiblesAttributesAreListedOnItsScreen() {
        importPhraseWallet("Main")
        val walletId = runBlocking { app().registry().getWalletService().wallets() }.single().id
        // A timestamp attribute is stored in seconds; the core hands it on as a date (milliseconds on the Kotlin side).
        val mintedSeconds = 1_700_000_000L
        val attributes = listOf(
            NftAttribute("Background", "Blue", NftAttributeType.STRING, null),
            NftAttribute("Minted", mintedSeconds.toString(), NftAttributeType.TIMESTAMP, null),
            // A name may repeat (a trait with several values): each is a row.
            NftAttribute("Background", "Gold", NftAttributeType.STRING, null),
        )
        val data = NftData(
            NftCollection("c1", "Gems", null, null, "ethereum", "0xc1", NftImages(NftResource("ipfs://c1", "")), VerificationStatus.VERIFIED, listOf(AssetLink("opensea", "https://opensea.io/collection/gems"))),
            listOf(NftAsset("n1", "c1", "0xc1", "1", NftType.ERC721, "Gem 1", "A gem of the first row", "ethereum", NftResource("ipfs://n1", "image/png"), NftImages(NftResource("ipfs://n1-preview", "")), attributes)),
        )
        runBlocking { NftStore(app().registry().nftDao.get() as NftDao).saveNfts(walletId, listOf(data)) }
        val activity = start()
        // The refreshes asked of the core (a Refresh that fails offline reads as the opening's failure).
        val core = app().registry().nftService.get() as GemNftServiceInterface
        val refreshes = java.util.concurrent.atomic.AtomicInteger()
        val field = ServiceRegistry::class.java.getField("nftService").apply { isAccessible = true }
        field.set(app().registry(), dagger.internal.Provider { object : GemNftServiceInterface by core { override suspend fun refresh(hasContent: Boolean) = core.refresh(hasContent).also { refreshes.incrementAndGet() } } })
        click(activity, "Collections")
        // Opening them refreshes the stored collections, which fails offline: told in the app's words (also on a first open).
        val failed = app().getString(R.string.errors_error_occurred) + " " + app().getString(R.string.common_try_again)
        waitForText(activity, "Gems", failed)
        click(activity, "Refresh")
        assertTrue(runMain { refreshes.get() == 2 })
        waitForText(activity, "Gems", failed)
        field.set(app().registry(), dagger.internal.Provider { core })
        click(activity, "Gems")
        waitForText(activity, "Gem 1")
        click(activity, "Gem 1")
        waitForText(activity, "A gem of the first row", "Ethereum", "Background", "Blue", "Gold", "Minted", DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(mintedSeconds * 1000)))
        // The row naming the collectible's one collection reads "Collection" (it read the collections screen's "Collections").
        assertTrue(screenText(activity).toString(), "Collection" in screenText(activity))
        // The contract row (shown shortened when long) copies the contract, as an address row does.
        click(activity, "Contract")
        assertEquals("0xc1", (app().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip?.getItemAt(0)?.text)
        // The collection's link opens in the browser.
        click(activity, "Open Sea")
        assertEquals("https://opensea.io/collection/gems", shadowOf(activity).nextStartedActivity?.dataString)

        waitForText(activity, "Send", "More")
        assertEquals(null, shown(activity, "Refresh"))
        // The menu is a popup, which re-posts a frame at once while it shows: frames come only as the
        // clock advances meanwhile (as NetworkAssetsRouteTest opens its row menu).
        ShadowChoreographer.setPaused(true)
        try {
            click(activity, "More")
            // The report entry reads "Report" (it read "Warning", which tells nothing of the report it sends).
            waitForText(activity, "Refresh", "Report")
            click(activity, "Refresh")
            frames()
            assertEquals(null, shown(activity, "Refresh"))
            assertNotNull(shown(activity, "More"))
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** The collections' unverified row (their count) opens the unverified collections, which the collections leave out. */
    @Test
    fun theUnverifiedRowOpensTheUnverifiedCollections() {
        importPhraseWallet("Main")
        val walletId = runBlocking { app().registry().getWalletService().wallets() }.single().id
        fun data(id: String, name: String, status: VerificationStatus) = NftData(
            NftCollection(id, name, null, null, "ethereum", "0x$id", NftImages(NftResource("ipfs://$id", "")), status, emptyList()),
            listOf(NftAsset("$id-1", id, "0x$id", "1", NftType.ERC721, "$name 1", null, "ethereum", NftResource("ipfs://$id-1", "image/png"), NftImages(NftResource("ipfs://$id-1", "")), emptyList())),
        )
        runBlocking { NftStore(app().registry().nftDao.get() as NftDao).saveNfts(walletId, listOf(data("c1", "Gems", VerificationStatus.VERIFIED), data("c2", "Fakes", VerificationStatus.SUSPICIOUS))) }
        val activity = start()
        click(activity, "Collections")
        waitForText(activity, "Gems")
        assertEquals(null, shown(activity, "Fakes"))
        // The row counts the one unverified collection.
        assertEquals(screenText(activity).toString(), "1", screenText(activity).let { it.getOrNull(it.indexOf(app().getString(R.string.asset_verification_unverified)) + 1) })
        click(activity, app().getString(R.string.asset_verification_unverified))
        waitForText(activity, "Fakes")
        assertEquals(null, shown(activity, "Gems"))
        // A suspicious collectible says so.
        click(activity, "Fakes")
        waitForText(activity, "Fakes 1")
        assertEquals(null, shown(activity, "Gems 1"))
        click(activity, "Fakes 1")
        waitForText(activity, app().getString(R.string.asset_verification_suspicious))
    }

    /** "Set as avatar" on a collectible the wallet owns stores its preview image's url as the wallet's image (no download). */
    @Test
    fun aCollectibleSetAsAvatarBecomesTheWalletsImage() {
        importPhraseWallet("Main")
        fun wallet() = runBlocking { app().registry().getWalletService().wallets() }.single()
        val preview = "https://img.invalid/n1-preview.png"
        val data = NftData(
            NftCollection("c1", "Gems", null, null, "ethereum", "0xc1", NftImages(NftResource("https://img.invalid/c1.png", "")), VerificationStatus.VERIFIED, emptyList()),
            listOf(NftAsset("n1", "c1", "0xc1", "1", NftType.ERC721, "Gem 1", null, "ethereum", NftResource("https://img.invalid/n1.png", "image/png"), NftImages(NftResource(preview, "")), emptyList())),
        )
        runBlocking { NftStore(app().registry().nftDao.get() as NftDao).saveNfts(wallet().id, listOf(data)) }
        val activity = start()
        click(activity, "Collections")
        click(activity, "Gems")
        click(activity, "Gem 1")
        click(activity, app().getString(R.string.nft_set_as_avatar))
        runMain { wallet().imageUrl == preview }
        assertEquals(preview, wallet().imageUrl)
        // Its snackbar names the action done: the button's words shown a second time.
        assertTrue(runMain { screenText(activity).count { it == app().getString(R.string.nft_set_as_avatar) } == 2 })
    }

    /** "Save to Photos" downloads the collectible's preview image and adds it to the device's pictures. */
    @Test
    fun aCollectibleSavedToPhotosIsAddedToThePictures() {
        val image = byteArrayOf(1, 2, 3)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/n1.png") { exchange -> exchange.sendResponseHeaders(200, image.size.toLong()); exchange.responseBody.use { it.write(image) } }
            start()
        }
        try {
            importPhraseWallet("Main")
            val walletId = runBlocking { app().registry().getWalletService().wallets() }.single().id
            val preview = "http://127.0.0.1:${server.address.port}/n1.png"
            val data = NftData(
                NftCollection("c1", "Gems", null, null, "ethereum", "0xc1", NftImages(NftResource(preview, "")), VerificationStatus.VERIFIED, emptyList()),
                listOf(NftAsset("n1", "c1", "0xc1", "1", NftType.ERC721, "Gem 1", null, "ethereum", NftResource(preview, "image/png"), NftImages(NftResource(preview, "")), emptyList())),
            )
            runBlocking { NftStore(app().registry().nftDao.get() as NftDao).saveNfts(walletId, listOf(data)) }
            val activity = start()
            // Robolectric has no image store: the first row it inserts writes to this.
            val written = java.io.ByteArrayOutputStream()
            shadowOf(activity.contentResolver).registerOutputStream(android.net.Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), written)
            click(activity, "Collections")
            click(activity, "Gems")
            click(activity, "Gem 1")
            click(activity, app().getString(R.string.nft_save_to_photos))
            val inserts = shadowOf(activity.contentResolver).insertStatements
            runMain { inserts.isNotEmpty() }
            val saved = inserts.single()
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
            assertEquals("Gem 1", saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
            assertEquals("image/png", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
            // Its snackbar names the action done (the button's words shown a second time) once the image is written.
            assertTrue(runMain { screenText(activity).count { it == app().getString(R.string.nft_save_to_photos) } == 2 })
            assertArrayEquals(image, written.toByteArray())
        } finally {
            server.stop(0)
        }
    }

    /** A wallet that owns no collectibles: its collections say so in words (they read the key's "Nfts Title"). */
    @Test
    fun noCollectiblesSaySoInWords() {
        importPhraseWallet("Main")
        val registry = app().registry()
        val core = registry.nftService.get() as GemNftServiceInterface
        val none = object : GemNftServiceInterface by core {
            override suspend fun refresh(hasContent: Boolean) = GemRefreshResult(GemLoadState.NoData, null)
        }
        val activity = start()
        ServiceRegistry::class.java.getField("nftService").apply { isAccessible = true }.set(registry, dagger.internal.Provider { none })
        click(activity, app().getString(R.string.nft_collections))
        waitForText(activity, "Nfts")
        assertTrue(screenText(activity).toString(), screenText(activity).none { it.contains("Title") })
    }
}
