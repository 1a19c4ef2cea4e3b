package com.brireria.android.features.nft

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.features.nft.viewmodels.CollectibleViewModel
import com.brireria.android.features.nft.viewmodels.CollectionsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.Account
import uniffi.gemstone.Currency
import uniffi.gemstone.GemCollectibleAction
import uniffi.gemstone.GemCollectibleDetails
import uniffi.gemstone.GemCollectibleServiceInterface
import uniffi.gemstone.GemHeaderActions
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemNftEntry
import uniffi.gemstone.GemNftItem
import uniffi.gemstone.GemNftList
import uniffi.gemstone.GemNftRow
import uniffi.gemstone.GemNftListScreen
import uniffi.gemstone.GemNftServiceInterface
import uniffi.gemstone.GemRefreshResult
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.NftAsset
import uniffi.gemstone.NftAssetData
import uniffi.gemstone.NftCollection
import uniffi.gemstone.NftData
import uniffi.gemstone.NftImages
import uniffi.gemstone.NftResource
import uniffi.gemstone.NftType
import uniffi.gemstone.ReportReason
import uniffi.gemstone.VerificationStatus
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.CollectibleUiState
import unnamed.NftStore
import unnamed.SessionRepository
import unnamed.ToastMessage
import unnamed.ToastMessageType
import unnamed.WalletSession
import unnamed.dataOf

/**
 * Collectibles: the wallet's stored collections (saved the way the native core saves them,
 * through NftStore) are laid out by the NFT service with the refresh's state; one collectible is
 * shown for the wallet that owns it, and its actions (the first commit's CollectibleActionsJob)
 * refresh it and set it as the avatar, each answered by a toast, a failure by its error text.
 */
@RunWith(RobolectricTestRunner::class)
class CollectiblesViewModelTest {
    private val db = DbFixtures.open()

    @After
    fun close() = db.close()

    private val wallet = Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, listOf(Account("ethereum", "0xabc", "m/44'/60'/0'/0/0", null)), false, null, WalletSource.CREATE)
    private val sessions = object : SessionRepository {
        override val session: StateFlow<WalletSession?> = MutableStateFlow(WalletSession(wallet, Currency.USD))
        override fun getSession() = session.value!!
    }

    private fun collection(id: String) = NftCollection(id, "Collection $id", null, null, "ethereum", "0x$id", NftImages(NftResource("https://img/$id.png", "")), VerificationStatus.VERIFIED, emptyList())

    private fun asset(id: String, collectionId: String) = NftAsset(
        id, collectionId, "0x$collectionId", id, NftType.ERC721, "Asset $id", null, "ethereum",
        NftResource("https://img/$id.png", "image/png"), NftImages(NftResource("https://img/$id-preview.png", "")), emptyList(),
    )

    private class Nfts : GemNftServiceInterface {
        val laidOut = mutableListOf<Triple<List<NftData>, GemNftList, GemLoadState>>()
        val refreshed = mutableListOf<Boolean>()
        var thrown: Exception? = null
        override suspend fun refresh(hasContent: Boolean): GemRefreshResult {
            refreshed += hasContent
            thrown?.let { throw it }
            return GemRefreshResult(GemLoadState.Error(GemServiceException.Offline()), GemServiceException.Offline())
        }
        override fun listScreen(data: List<NftData>, list: GemNftList, state: GemLoadState): GemNftListScreen {
            laidOut += Triple(data, list, state)
            val entries = data.map { GemNftEntry(GemNftItem.Collection(it), GemNftRow(it.collection.id, it.collection.name, it.collection.images.preview.url, it.assets.size.toString(), true)) }
            return GemNftListScreen(GemLocalizedText.Text("Collectibles"), false, GemListPhase.Rows, true, entries, null, data.isNotEmpty())
        }
        override suspend fun ensureAsset(assetId: String): NftAssetData = error("not used")
    }

    private class Collectibles : GemCollectibleServiceInterface {
        val details = mutableListOf<Pair<WalletType, Boolean>>()
        val calls = mutableListOf<String>()
        var refreshFails = false
        override fun details(walletType: WalletType, assetData: NftAssetData, isOwned: Boolean, canSaveImage: Boolean): GemCollectibleDetails {
            details += walletType to isOwned
            return GemCollectibleDetails(true, GemHeaderActions.WatchOnly, emptyList(), listOf(GemCollectibleAction.SET_AVATAR), emptyList())
        }
        override suspend fun ensureAsset(assetId: String): NftAssetData = error("the store holds it")
        override suspend fun refreshAsset(assetId: String) {
            calls += "refresh $assetId"
            if (refreshFails) throw GemServiceException.Offline()
        }
        override suspend fun report(assetId: String, reason: ReportReason) {
            calls += "report $assetId $reason"
        }
        override suspend fun setWalletAvatar(url: String) {
            calls += "avatar $url"
        }
    }

    private fun settle(until: () -> Boolean) {
        repeat(1000) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun collectionsAndOneCollectibleWithItsActions() {
        runBlocking {
            db.walletsDao().insert(DbFixtures.wallet("w1"))
            db.assetsDao().insert(DbFixtures.asset("ethereum"))
            NftStore(db.nftDao()).saveNfts("w1", listOf(
                NftData(collection("punks"), listOf(asset("p1", "punks"), asset("p2", "punks"))),
                NftData(collection("apes"), listOf(asset("a1", "apes"))),
            ))
        }

        // The collections: what the wallet owns goes to the layout, with the refresh's outcome.
        val nfts = Nfts()
        val collections = CollectionsViewModel(nfts, db.nftDao(), sessions, RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)
        settle { nfts.laidOut.any { it.first.size == 2 } }
        val stored = nfts.laidOut.last { it.first.size == 2 }.first
        assertEquals(listOf("apes", "punks"), stored.map { it.collection.id })
        assertEquals(listOf("p1", "p2"), stored.last().assets.map { it.id }.sorted())
        collections.onAppear()
        settle { nfts.laidOut.last().third is GemLoadState.Error }
        assertEquals(listOf(true), nfts.refreshed)
        assertTrue(nfts.laidOut.last().third is GemLoadState.Error)
        assertTrue(collections.error.value != null)
        nfts.thrown = java.net.UnknownHostException()
        val failed = RuntimeEnvironment.getApplication().getString(com.duewallet.app.R.string.errors_error_occurred)
        collections.refresh()
        settle { collections.error.value == failed }
        assertEquals(failed, collections.error.value)

        // One collection's assets.
        val one = Nfts()
        CollectionsViewModel(one, db.nftDao(), sessions, RuntimeEnvironment.getApplication(), Dispatchers.Unconfined, GemNftList.COLLECTION, "punks")
        settle { one.laidOut.any { it.first.isNotEmpty() } }
        assertEquals(listOf("punks"), one.laidOut.last().first.map { it.collection.id })
        assertEquals(GemNftList.COLLECTION, one.laidOut.last().second)

        // One collectible, owned by the wallet; its actions answer with toasts.
        val service = Collectibles()
        val context = RuntimeEnvironment.getApplication()
        val vm = CollectibleViewModel(SavedStateHandle(mapOf("nftAssetId" to "p2")), service, db.nftDao(), sessions, context, Dispatchers.Unconfined)
        settle { dataOf(vm.uiState.value) != null }
        val state = dataOf(vm.uiState.value) as CollectibleUiState
        assertEquals("Asset p2", state.data.asset.name)
        assertEquals("Collection punks", state.data.collection.name)
        assertTrue(state.isOwned)
        assertEquals(WalletType.MULTICOIN to true, service.details.last())

        val toasts = mutableListOf<ToastMessageType>()
        val job = kotlinx.coroutines.GlobalScope.launch(Dispatchers.Unconfined) { vm.messages.collect { toasts += it } }
        vm.onAction(GemCollectibleAction.SET_AVATAR)
        settle { toasts.size == 1 }
        assertEquals("avatar https://img/p2-preview.png", service.calls.last())
        assertEquals(context.getString(com.duewallet.app.R.string.nft_set_as_avatar), (toasts.last() as ToastMessage).text)
        service.refreshFails = true
        vm.onAction(GemCollectibleAction.REFRESH)
        settle { toasts.size == 2 }
        assertEquals("refresh p2", service.calls.last())
        assertTrue((toasts.last() as ToastMessage).text != context.getString(com.duewallet.app.R.string.common_refresh))
        job.cancel()
    }
}
