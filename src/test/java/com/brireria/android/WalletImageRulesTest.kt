/*
 * Drives the wallet image view model directly, with no screen drawn: each test imports one phrase
 * wallet, builds the model over the registry's wallet service, NFT DAO and session repository, and
 * sends actions through ImageSelectedCallback. Because the model works on Dispatchers.IO, the
 * tests wait with settle until the model's state flows show a result. The first test saves a
 * collectible before building the model and checks that its preview url becomes the stored
 * imageUrl. The second test picks an emoji, then removes it, and checks that both the stored url
 * and the picture file are gone.
 */
package com.brireria.android

import com.brireria.android.data.services.store.database.NftDao
import com.brireria.android.features.wallet.viewmodels.WalletImageViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.NftAsset
import uniffi.gemstone.NftCollection
import uniffi.gemstone.NftData
import uniffi.gemstone.NftImages
import uniffi.gemstone.NftResource
import uniffi.gemstone.NftType
import uniffi.gemstone.VerificationStatus
import uniffi.gemstone.Wallet
import unnamed.ImageSelectedCallback
import unnamed.NftStore
import unnamed.SessionRepository
import unnamed.WalletImageAction

/**
 * The wallet image rules, through the screen's actions (ImageSelectedCallback) on the wallet
 * image view model with the registry's wallet service (the stand-in core) and the app's database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class WalletImageRulesTest {
    /**
     * A getter, so each use asks app() for the registry again rather than keeping one captured
     * when the test object was built.
     */
    private val registry get() = app().registry()

    /**
     * single() fails the test if the wallet service holds zero wallets or more than one, so each
     * test must import exactly one wallet before calling this.
     */
    private fun wallet(): Wallet = runBlocking { registry.getWalletService().wallets() }.single()

    /**
     * The DAO and session repository are taken from registry providers and cast, so a provider
     * bound to another type fails here with ClassCastException.
     */
    private fun model(wallet: Wallet) = WalletImageViewModel(
        registry.getWalletService(), registry.nftDao.get() as NftDao, registry.sessionRepository.get() as SessionRepository, wallet, Dispatchers.IO,
    )

    /**
     * Builds one collection c1 holding one ERC721 asset whose id, token id and title suffix are
     * all the given id. For id 7 the image is .../7.png and the preview is .../7-preview.png, and
     * the test expects the preview to become the wallet's picture.
     */
    private fun collectible(id: String) = NftData(
        NftCollection("c1", "Gems", null, null, "ethereum", "0xc1", NftImages(NftResource("https://img.invalid/c1.png", "")), VerificationStatus.VERIFIED, emptyList()),
        listOf(NftAsset(id, "c1", "0xc1", id, NftType.ERC721, "Gem $id", null, "ethereum", NftResource("https://img.invalid/$id.png", "image/png"), NftImages(NftResource("https://img.invalid/$id-preview.png", "")), emptyList())),
    )

    /** A collectible the wallet owns is offered, and once picked its image is the wallet's picture. */
    @Test
    fun aPickedCollectiblesImageIsStoredAsTheWalletsImage() {
        importPhraseWallet("Main")
        val wallet = wallet()
        // Saved before the model is built, so the avatar list the model loads already holds the
        // collectible.
        runBlocking { NftStore(registry.nftDao.get() as NftDao).saveNfts(wallet.id, listOf(collectible("7"))) }
        val model = model(wallet)
        var left = false
        // The lambda records leaving the screen; the test expects only Back to call it.
        val onAction = ImageSelectedCallback(model) { left = true }
        settle { model.avatars.value.items.isNotEmpty() }
        assertEquals(GemListPhase.Rows, model.avatars.value.phase)
        val row = model.avatars.value.items.single().row
        assertEquals("Gem 7", row.title)

        // The row's imageUrl is passed back as the screen would pass it, yet the value checked
        // below is the preview url.
        onAction(WalletImageAction.Collectible(row.imageUrl))
        settle { model.details.value.row.hasAvatar }
        // Read fresh from the wallet service, so this checks what was persisted and not only the
        // model's state.
        assertEquals("https://img.invalid/7-preview.png", wallet().imageUrl)
        assertEquals("https://img.invalid/7-preview.png", model.details.value.row.imageUrl)
        assertFalse("choosing a picture does not leave the screen", left)
        onAction(WalletImageAction.Back)
        assertTrue(left)
    }

    /** Remove puts the placeholder back and deletes the picture's file (an emoji's, as WalletImageStartTest picks one). */
    @Test
    fun aRemovedPicturesFileIsDeleted() {
        importPhraseWallet("Main")
        val model = model(wallet())
        val onAction = ImageSelectedCallback(model) {}
        // Picking the first offered emoji writes a picture file, and that file's path becomes the
        // wallet's imageUrl.
        onAction(WalletImageAction.Emoji(model.imageOptions.first()))
        settle { model.details.value.row.hasAvatar }
        // The path is kept before Remove, because imageUrl is null afterwards.
        val picture = File(wallet().imageUrl!!)

        onAction(WalletImageAction.Remove)
        settle { !model.details.value.row.hasAvatar }
        assertNull(wallet().imageUrl)
        assertFalse("the removed picture's file is gone", picture.exists())
    }
}
