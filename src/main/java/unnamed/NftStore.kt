/*
 * Connects the native core's collectible store to the local database. Reads take the current value
 * of each DAO query once and turn the stored collection and asset rows back into the core's types.
 * Writes map the core's types into rows through the two private toDb mappers below. Links and
 * attributes are flattened to JSON strings, and the verification status is carried across by enum
 * position.
 */
package unnamed

import com.brireria.android.data.services.store.database.NftDao
import com.brireria.android.data.services.store.database.entities.DbNFTAsset
import com.brireria.android.data.services.store.database.entities.DbNFTCollection
import com.brireria.android.data.services.store.database.entities.toNFTAsset
import com.brireria.android.data.services.store.database.entities.toNFTCollection
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import uniffi.gemstone.GemNftStore
import uniffi.gemstone.NftAsset
import uniffi.gemstone.NftAssetData
import uniffi.gemstone.NftCollection
import uniffi.gemstone.NftData

/**
 * The collectibles the native core loads: collections, their assets and which wallet owns which.
 * Attributes and links are kept as JSON arrays in their rows.
 */
class NftStore(@JvmField val nftDao: NftDao) : GemNftStore {
    override suspend fun getAssetData(assetId: String): NftAssetData? {
        val asset = nftDao.getAsset(assetId).first() ?: return null
        // An asset whose collection row is missing yields null, the same as a missing asset.
        val collection = nftDao.getCollection(asset.collectionId).first() ?: return null
        return NftAssetData(collection.toNFTCollection(), asset.toNFTAsset())
    }

    override suspend fun saveAsset(data: NftAssetData) {
        // The collection row is written before the asset row that refers to it through
        // collectionId.
        nftDao.upsertCollections(listOf(data.collection.toDb()))
        nftDao.upsertAssets(listOf(data.asset.toDb()))
    }

    /** Replaces what the wallet owns with [data]. */
    override suspend fun saveNfts(walletId: String, data: List<NftData>) {
        // Collections are mapped one per entry, while the assets of every entry are flattened into
        // a single list.
        nftDao.updateWalletNfts(walletId, data.map { it.collection.toDb() }, data.flatMap { it.assets }.map { it.toDb() })
    }
}

/**
 * Status is copied by position, so VerificationStatus must declare its values in the same order as
 * the core's status enum. Links become, for example, [{"name":"Site","url":"u"}].
 */
private fun NftCollection.toDb() = DbNFTCollection(
    id = id,
    name = name,
    description = description,
    chain = parseChain(chain),
    contractAddress = contractAddress,
    imageUrl = images.preview.url,
    status = VerificationStatus.entries[status.ordinal],
    links = JSONArray().also { array -> links.forEach { array.put(JSONObject().put("name", it.name).put("url", it.url)) } }.toString(),
)

private fun NftAsset.toDb() = DbNFTAsset(
    id = id,
    collectionId = collectionId,
    tokenId = tokenId,
    tokenType = tokenType.name,
    name = name,
    description = description,
    chain = parseChain(chain),
    contractAddress = contractAddress,
    imageUrl = images.preview.url,
    attributes = JSONArray().also { array ->
        attributes.forEach {
            // org.json removes a key when it is given a null value, so an attribute whose
            // valueType or percentage is null has no such key in its object.
            array.put(JSONObject().put("name", it.name).put("value", it.value).put("valueType", it.valueType?.name).put("percentage", it.percentage))
        }
    }.toString(),
    resourceUrl = resource.url,
    resourceMimeType = resource.mimeType,
)
