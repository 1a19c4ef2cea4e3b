package com.brireria.android

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.brireria.android.data.services.store.database.NftDao
import uniffi.gemstone.NftAsset
import uniffi.gemstone.NftCollection
import uniffi.gemstone.NftData
import uniffi.gemstone.NftImages
import uniffi.gemstone.NftResource
import uniffi.gemstone.NftType
import uniffi.gemstone.VerificationStatus
import unnamed.AppConstants
import unnamed.NftStore
import unnamed.WalletImageRoute

/** The wallet image from the app's start, with a multicoin wallet imported through the registry. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w400dp-h1600dp")
class WalletImageStartTest {
    @After
    fun closeApp() = close()

    /** The home's wallet name, a wallet's details, its image: an emoji tapped there becomes the wallet's picture. */
    @Test
    fun anEmojiPickedOnTheWalletImageScreenBecomesTheWalletsPicture() {
        importPhraseWallet("Main")
        val activity = start()
        click(activity, "wallet_name")
        click(activity, "Details")
        click(activity, "wallet_image_open")
        assertTrue(activity.appViewModel().navigator.currentRoute is WalletImageRoute)
        waitForText(activity, "Emoji", "Collections", "M")
        val emoji = AppConstants.emojis[2] as String
        click(activity, "emoji_$emoji")
        runMain { shown(activity, "remove_image") != null }
        val stored = runBlocking { app().registry().getWalletService().wallets() }.single()
        val picture = File(stored.imageUrl!!)
        assertTrue("${stored.imageUrl} is not a picture the app keeps", picture.isFile && picture.length() > 0)
        assertEquals(stored.imageUrl, shown(activity, "wallet_picture")?.let { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()
        })
        // The picture is drawn in place of the name's first letter.
        runMain { "M" !in screenText(activity) }
        assertFalse(screenText(activity).toString(), "M" in screenText(activity))
        // Recreated (a rotation), the screen still shows the picture picked (it showed the wallet as opened, with none).
        controller!!.recreate()
        val recreated = controller!!.get()
        frames()
        assertEquals(stored.imageUrl, shown(recreated, "wallet_picture")?.config?.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull())
    }

    /** A wallet named with an emoji first: its picture's placeholder shows the emoji (it showed half of its UTF-16 pair). */
    @Test
    fun aWalletNamedWithAnEmojiFirstShowsTheEmojiAsItsPlaceholder() {
        importPhraseWallet("🌱 Savings")
        val activity = start()
        click(activity, "wallet_name")
        click(activity, "Details")
        click(activity, "wallet_image_open")
        runMain { shown(activity, "🌱") != null }
        assertTrue(screenText(activity).toString(), shown(activity, "🌱") != null)
    }

    /** A collectible whose image is no url: the core refuses it, the screen says why and the wallet keeps its placeholder. */
    @Test
    fun aRefusedCollectibleImageIsReportedOnTheScreen() {
        importPhraseWallet("Main")
        val walletId = runBlocking { app().registry().getWalletService().wallets() }.single().id
        val data = NftData(
            NftCollection("c1", "Gems", null, null, "ethereum", "0xc1", NftImages(NftResource("ipfs://c1", "")), VerificationStatus.VERIFIED, emptyList()),
            listOf(NftAsset("n1", "c1", "0xc1", "1", NftType.ERC721, "Gem 1", null, "ethereum", NftResource("ipfs://n1", "image/png"), NftImages(NftResource("ipfs://n1-preview", "")), emptyList())),
        )
        runBlocking { NftStore(app().registry().nftDao.get() as NftDao).saveNfts(walletId, listOf(data)) }
        val activity = start()
        click(activity, "wallet_name")
        click(activity, "Details")
        click(activity, "wallet_image_open")
        click(activity, "Collections")
        waitForText(activity, "Gem 1")
        click(activity, "avatar_n1")
        waitForText(activity, "not an image url: ipfs://n1-preview")
        assertEquals(null, runBlocking { app().registry().getWalletService().wallets() }.single().imageUrl)
        assertEquals(null, shown(activity, "remove_image"))
    }

    /** A wallet with no collectibles: the image screen's Collections say so in words (it read the key's "Nfts Title"). */
    @Test
    fun noCollectiblesOnTheWalletImageScreenSaySoInWords() {
        importPhraseWallet("Main")
        val activity = start()
        click(activity, "wallet_name")
        click(activity, "Details")
        click(activity, "wallet_image_open")
        click(activity, "Collections")
        waitForText(activity, "Nfts")
        assertTrue(screenText(activity).toString(), screenText(activity).none { it.contains("Title") })
    }
}
