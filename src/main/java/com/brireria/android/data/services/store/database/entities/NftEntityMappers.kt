/*
 * Turns stored collections and collectibles into the core's types by parsing the JSON text kept in
 * their links and attributes columns; a null column gives an empty list. Image resources get an
 * empty MIME type, and a missing status reads as Unverified. Statuses map by ordinal, so both
 * VerificationStatus enums must list their constants in the same order.
 */
package com.brireria.android.data.services.store.database.entities

import org.json.JSONArray
import uniffi.gemstone.AssetLink
import uniffi.gemstone.NftAsset
import uniffi.gemstone.NftAttribute
import uniffi.gemstone.NftAttributeType
import uniffi.gemstone.NftCollection
import uniffi.gemstone.NftImages
import uniffi.gemstone.NftResource
import uniffi.gemstone.NftType
import unnamed.VerificationStatus

/** A stored collection as the native core takes it; links are kept as a JSON array of {name, url}. */
fun DbNFTCollection.toNFTCollection(): NftCollection = NftCollection(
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
        // Every link needs both a name and a url; one missing key makes getString throw, and the
        // whole collection fails to map.
        List(array.length()) { array.getJSONObject(it).let { link -> AssetLink(link.getString("name"), link.getString("url")) } }
    }.orEmpty(),
)

/** A stored collectible as the native core takes it; attributes are kept as a JSON array. */
fun DbNFTAsset.toNFTAsset(): NftAsset = NftAsset(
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
            // optString returns an empty string for a missing key and the text "null" for a JSON
            // null, so both mean no type; any other text must name an NftAttributeType.
            NftAttribute(
                item.getString("name"),
                item.getString("value"),
                item.optString("valueType").takeIf { type -> type.isNotEmpty() && type != "null" }?.let(NftAttributeType::valueOf),
                if (item.has("percentage")) item.getDouble("percentage") else null,
            )
        }
    }.orEmpty(),
)
