package unnamed

import com.brireria.android.data.services.store.database.NftDao
import com.brireria.android.data.services.store.database.entities.DbNFTAsset
import com.brireria.android.data.services.store.database.entities.DbNFTCollection
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import uniffi.gemstone.AssetLink
import uniffi.gemstone.GemNftStore
import uniffi.gemstone.NftAsset
import uniffi.gemstone.NftAssetData
import uniffi.gemstone.NftAttribute
import uniffi.gemstone.NftAttributeType
import uniffi.gemstone.NftCollection
import uniffi.gemstone.NftData
import uniffi.gemstone.NftImages
import uniffi.gemstone.NftResource
import uniffi.gemstone.NftType

/**
 * The collectibles the native core loads: collections, their assets and which wallet owns which.
 * Attributes and links are kept as JSON arrays in their rows.
 */
class NftStore(@JvmField val nftDao: NftDao) : GemNftStore {
    override suspend fun getAssetData(assetId: String): NftAssetData? {
        val asset = nftDao.getAsset(assetId).first() ?: return null
        val collection = nftDao.getCollection(asset.collectionId).first() ?: return null
        return NftAssetData(collection.toCollection(), asset.toAsset())
    }

    override suspend fun saveAsset(data: NftAssetData) {
        nftDao.upsertCollections(listOf(data.collection.toDb()))
        nftDao.upsertAssets(listOf(data.asset.toDb()))
    }

    /** Replaces what the wallet owns with [data]. */
    override suspend fun saveNfts(walletId: String, data: List<NftData>) {
        nftDao.updateWalletNfts(walletId, data.map { it.collection.toDb() }, data.flatMap { it.assets }.map { it.toDb() })
    }
}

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

private fun DbNFTCollection.toCollection() = NftCollection(
    id = id,
    name = name,
    symbol = null,
    description = description,
    chain = chain.id,
    contractAddress = contractAddress,
    images = NftImages(NftResource(imageUrl, "")),
    status = uniffi.gemstone.VerificationStatus.entries[(status ?: VerificationStatus.Unverified).ordinal],
    links = links?.let { text ->
        val array = JSONArray(text)
        List(array.length()) { array.getJSONObject(it).let { link -> AssetLink(link.getString("name"), link.getString("url")) } }
    }.orEmpty(),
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
            array.put(JSONObject().put("name", it.name).put("value", it.value).put("valueType", it.valueType?.name).put("percentage", it.percentage))
        }
    }.toString(),
    resourceUrl = resource.url,
    resourceMimeType = resource.mimeType,
)

private fun DbNFTAsset.toAsset() = NftAsset(
    id = id,
    collectionId = collectionId,
    contractAddress = contractAddress,
    tokenId = tokenId,
    tokenType = NftType.valueOf(tokenType),
    name = name,
    description = description,
    chain = chain.id,
    resource = NftResource(resourceUrl, resourceMimeType),
    images = NftImages(NftResource(imageUrl, "")),
    attributes = attributes?.let { text ->
        val array = JSONArray(text)
        List(array.length()) {
            val item = array.getJSONObject(it)
            NftAttribute(
                item.getString("name"),
                item.getString("value"),
                item.optString("valueType").takeIf { type -> type.isNotEmpty() }?.let(NftAttributeType::valueOf),
                if (item.has("percentage")) item.getDouble("percentage") else null,
            )
        }
    }.orEmpty(),
)
