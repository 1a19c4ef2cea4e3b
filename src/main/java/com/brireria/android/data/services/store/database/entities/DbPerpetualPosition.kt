/*
 * Stores open perpetual positions per wallet, each tied to its market and asset and read back as
 * DbPerpetualPositionData. The key pairs id with walletId, so one position id can occur once per
 * wallet. Deleting the wallet, perpetual or asset deletes the position, and each of the three
 * foreign key columns has its own named index.
 */
package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import unnamed.AssetId
import unnamed.PerpetualDirection
import unnamed.PerpetualId
import unnamed.PerpetualMarginType
import unnamed.PerpetualOrderType

/**
 * A row of `perpetuals_positions`: one wallet's open position on a perpetual, with its optional
 * take-profit and stop-loss orders.
 */
@Entity(
    tableName = "perpetuals_positions",
    primaryKeys = ["id", "walletId"],
    foreignKeys = [
        ForeignKey(DbWallet::class, ["id"], ["walletId"], ForeignKey.CASCADE, ForeignKey.CASCADE),
        ForeignKey(DbPerpetual::class, ["id"], ["perpetualId"], ForeignKey.CASCADE, ForeignKey.CASCADE),
        ForeignKey(DbAsset::class, ["id"], ["assetId"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [
        Index("walletId", name = "perpetuals_positions_wallet_id_idx"),
        Index("perpetualId", name = "perpetuals_positions_perpetual_id_idx"),
        Index("assetId", name = "perpetuals_positions_asset_id_idx"),
    ],
)
/**
 * Take-profit and stop-loss are each three nullable fields: a price, an order type and an order
 * id. entryPrice and liquidationPrice may be null while size, margin and pnl may not, and funding
 * is a Float unlike the other Double figures.
 */
data class DbPerpetualPosition(
    val id: String,
    val walletId: String,
    val perpetualId: PerpetualId,
    val assetId: AssetId,
    val size: Double,
    val sizeValue: Double,
    val leverage: Int,
    val entryPrice: Double?,
    val liquidationPrice: Double?,
    val marginType: PerpetualMarginType,
    val direction: PerpetualDirection,
    val marginAmount: Double,
    val takeProfitPrice: Double?,
    val takeProfitType: PerpetualOrderType?,
    val takeProfitOrderId: String?,
    val stopLossPrice: Double?,
    val stopLossType: PerpetualOrderType?,
    val stopLossOrderId: String?,
    val pnl: Double,
    val funding: Float?,
    val updatedAt: Long,
)
