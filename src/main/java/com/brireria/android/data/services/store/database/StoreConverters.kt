/*
 * Room type converters that turn typed ids into text and structured values into JSON text, and
 * back. Each from/to pair must round-trip, because the reverse converter parses exactly what the
 * forward one wrote. The JSON keys sit in the companion and are shared by both directions, so
 * renaming one would stop rows already stored from being read.
 */
package com.brireria.android.data.services.store.database

import androidx.room.TypeConverter
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AssetAssociation
import unnamed.AssetAssociationType
import unnamed.AssetId
import unnamed.BalanceMetadata
import unnamed.PerpetualId
import unnamed.WalletId

/**
 * Converters for the typed ids and the JSON columns. Ids are stored as their text form; balance
 * metadata as a JSON object and asset associations as a JSON array of
 * `{"assetId": ..., "associationType": ...}` (the `asset.associations` column defaults to `[]`).
 */
class StoreConverters {
    /**
     * Pairs with toAssetId through toIdentifier and fromIdentifier.
     */
    @TypeConverter
    fun fromAssetId(assetId: AssetId): String = assetId.toIdentifier()

    @TypeConverter
    fun toAssetId(value: String): AssetId = AssetId.fromIdentifier(value)

    /**
     * Stores the wrapped string as it is. toPerpetualId wraps it again.
     */
    @TypeConverter
    fun fromPerpetualId(perpetualId: PerpetualId): String = perpetualId.id

    @TypeConverter
    fun toPerpetualId(value: String): PerpetualId = PerpetualId(value)

    @TypeConverter
    fun fromWalletId(walletId: WalletId): String = walletId.id

    /**
     * A null value gives a NULL column. Otherwise it gives an object with all five keys.
     */
    @TypeConverter
    fun fromBalanceMetadata(metadata: BalanceMetadata?): String? = metadata?.let {
        JSONObject()
            .put(VOTES, it.votes)
            .put(ENERGY_AVAILABLE, it.energyAvailable)
            .put(ENERGY_TOTAL, it.energyTotal)
            .put(BANDWIDTH_AVAILABLE, it.bandwidthAvailable)
            .put(BANDWIDTH_TOTAL, it.bandwidthTotal)
            .toString()
    }

    @TypeConverter
    fun toBalanceMetadata(value: String?): BalanceMetadata? = value?.let {
        val json = JSONObject(it)
        BalanceMetadata(
            votes = json.getInt(VOTES),
            energyAvailable = json.getInt(ENERGY_AVAILABLE),
            energyTotal = json.getInt(ENERGY_TOTAL),
            bandwidthAvailable = json.getInt(BANDWIDTH_AVAILABLE),
            bandwidthTotal = json.getInt(BANDWIDTH_TOTAL),
        )
    }

    @TypeConverter
    fun fromAssetAssociations(associations: List<AssetAssociation>): String {
        val json = JSONArray()
        for (association in associations) {
            json.put(
                JSONObject()
                    .put(ASSET_ID, association.assetId.toIdentifier())
                    .put(ASSOCIATION_TYPE, association.associationType.name)
            )
        }
        return json.toString()
    }

    @TypeConverter
    fun toAssetAssociations(value: String): List<AssetAssociation> {
        val json = JSONArray(value)
        return List(json.length()) { index ->
            val item = json.getJSONObject(index)
            AssetAssociation(
                AssetId.fromIdentifier(item.getString(ASSET_ID)),
                AssetAssociationType.valueOf(item.getString(ASSOCIATION_TYPE)),
            )
        }
    }

    /**
     * Shared by the write and read sides of each pair.
     */
    private companion object {
        const val VOTES = "votes"
        const val ENERGY_AVAILABLE = "energyAvailable"
        const val ENERGY_TOTAL = "energyTotal"
        const val BANDWIDTH_AVAILABLE = "bandwidthAvailable"
        const val BANDWIDTH_TOTAL = "bandwidthTotal"
        const val ASSET_ID = "assetId"
        const val ASSOCIATION_TYPE = "associationType"
    }
}
