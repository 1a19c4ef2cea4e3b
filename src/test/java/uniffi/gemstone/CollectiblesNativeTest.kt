package uniffi.gemstone

import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 19 (collectibles) through the registry's native NFT service and the collectible service the
 * collectible route builds: verified collections are listed with their asset counts and the
 * unverified ones counted aside, a collection lists its assets, no collectibles shows the empty
 * state, the NFT API being out of reach is an offline refresh, and a collectible's details offer
 * sending only when owned and nothing for a watch wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CollectiblesNativeTest {
    private val registry get() = ApplicationProvider.getApplicationContext<App>().registry()
    private fun collection(id: String, status: VerificationStatus) =
        NftCollection(id, "Collection $id", null, null, "ethereum", "0xAbC0000000000000000000000000000000000001", NftImages(NftResource("https://img/$id", "image/png")), status, emptyList())
    private fun asset(c: NftCollection, token: String) =
        NftAsset("${c.id}-$token", c.id, c.contractAddress, token, NftType.ERC721, "#$token", null, "ethereum", NftResource("https://img/$token", "image/png"), NftImages(NftResource("https://img/$token", "image/png")), emptyList())

    @Test
    fun collectionsAssetsAndDetails() = runBlocking {
        val nfts = registry.nftService.get() as GemNftService
        val apes = collection("apes", VerificationStatus.VERIFIED)
        val spam = collection("spam", VerificationStatus.SUSPICIOUS)
        val data = listOf(NftData(apes, listOf(asset(apes, "1"), asset(apes, "2"))), NftData(spam, listOf(asset(spam, "9"))))

        val list = nfts.listScreen(data, GemNftList.COLLECTIONS, GemLoadState.Data)
        assertEquals(listOf("Collection apes"), list.items.map { it.row.title })
        assertEquals("2", list.items.single().row.countText)
        assertEquals("1", list.unverifiedRow?.countText)
        assertEquals(2, nfts.listScreen(data.take(1), GemNftList.COLLECTION, GemLoadState.Data).items.size)
        assertTrue(nfts.listScreen(emptyList(), GemNftList.COLLECTIONS, GemLoadState.Data).phase is GemListPhase.Empty)
        assertTrue(nfts.refresh(true).toast is GemServiceException.Offline)

        val service = GemCollectibleService(nfts, registry.avatarService.get() as GemAvatarService, registry.explorerService.get() as GemExplorerService)
        val details = service.details(WalletType.MULTICOIN, NftAssetData(apes, asset(apes, "1")), true, true)
        val buttons = (details.header as GemHeaderActions.Buttons).buttons
        assertTrue(buttons.first { it.kind == GemHeaderButtonKind.SEND }.isEnabled)
        assertTrue(GemCollectibleAction.SET_AVATAR in details.imageActions)
        assertFalse(service.details(WalletType.MULTICOIN, NftAssetData(apes, asset(apes, "1")), false, true).let { d -> (d.header as GemHeaderActions.Buttons).buttons.first { it.kind == GemHeaderButtonKind.SEND }.isEnabled })
        assertTrue(service.details(WalletType.VIEW, NftAssetData(spam, asset(spam, "9")), true, false).header is GemHeaderActions.WatchOnly)
    }
}
