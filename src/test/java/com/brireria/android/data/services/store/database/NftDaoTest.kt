/*
 * Checks that NFT rows are replaced per wallet: updateWalletNfts takes a wallet id, its
 * collections and its assets, and a later call for the same wallet drops what is absent and
 * rewrites what changed. It must not touch another wallet that shares a collection and an asset.
 * The ethereum asset and both wallets are inserted first, before any NFT rows.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.DbFixtures.asset
import com.brireria.android.data.services.store.database.DbFixtures.wallet
import com.brireria.android.data.services.store.database.entities.DbNFTAsset
import com.brireria.android.data.services.store.database.entities.DbNFTCollection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Chain
import unnamed.VerificationStatus

@RunWith(RobolectricTestRunner::class)
class NftDaoTest {
    private val db = DbFixtures.open()
    private val dao = db.nftDao()

    @After
    fun close() = db.close()

    private fun collection(id: String) =
        DbNFTCollection(id, "Collection $id", null, Chain("ethereum"), "0x$id", "https://$id", VerificationStatus.Verified, null)

    /**
     * The asset id also fills the third value; collectionId should name a collection passed in the
     * same update.
     */
    private fun nft(id: String, collectionId: String) =
        DbNFTAsset(id, collectionId, id, "ERC721", "NFT $id", null, Chain("ethereum"), null, "https://$id", null, "", "")

    @Test
    fun walletsOwnExactlyTheirLatestAssets() = runBlocking {
        db.assetsDao().insert(asset("ethereum"))
        db.walletsDao().insert(wallet("w1"))
        db.walletsDao().insert(wallet("w2"))
        dao.updateWalletNfts("w1", listOf(collection("a"), collection("b")), listOf(nft("1", "a"), nft("2", "b")))
        // w2 gets only collection b and asset 2, both of which w1 also holds.
        dao.updateWalletNfts("w2", listOf(collection("b")), listOf(nft("2", "b")))

        // Asset 1 belongs to w1 alone, so w2 must not report it as owned.
        assertEquals(false, dao.isAssetOwned("w2", "1").first())

        // A later update drops what the wallet no longer owns and updates changed rows.
        dao.updateWalletNfts("w1", listOf(collection("b").copy(name = "Renamed")), listOf(nft("2", "b")))
        // Asset 1 and collection a are gone from w1, and collection b remains under its new name.
        assertEquals(listOf("2"), dao.getAssets("w1").first().map { it.id })
        assertEquals(listOf("Renamed"), dao.getCollections("w1").first().map { it.name })
    }
}
