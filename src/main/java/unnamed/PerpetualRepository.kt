/*
 * Stores perpetual markets and each wallet's open positions for the native core, which calls these
 * overrides to read, save and update them. Markets live in the perpetual DAO and positions in the
 * position DAO. Reads take the first emission of the DAO's market flow and filter it in memory.
 * Core enums are mapped to the local enums by ordinal, and each local `toDb`/`to…` extension below
 * converts one row type in one direction. Pins are kept across saves: a market stays pinned if
 * either the stored row or the incoming metadata says so.
 */
package unnamed

import com.brireria.android.data.services.store.database.BalancesDao
import com.brireria.android.data.services.store.database.PerpetualDao
import com.brireria.android.data.services.store.database.PerpetualPositionDao
import com.brireria.android.data.services.store.database.StoreTransactionRunner
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import com.brireria.android.data.services.store.database.entities.DbPerpetualPosition
import kotlinx.coroutines.flow.first
import uniffi.gemstone.GemPerpetualStore
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.Perpetual
import uniffi.gemstone.PerpetualData
import uniffi.gemstone.PerpetualMarketData
import uniffi.gemstone.PerpetualPosition
import uniffi.gemstone.PerpetualPrice
import uniffi.gemstone.PerpetualProvider
import uniffi.gemstone.PerpetualTriggerOrder

/**
 * Perpetual markets and the wallets' open positions, as the native core loads and streams them. A
 * market is found by its name (the coin) for price and market updates.
 */
class PerpetualRepository(
    @JvmField val perpetualDao: PerpetualDao,
    @JvmField val perpetualPositionDao: PerpetualPositionDao,
    @JvmField val balancesDao: BalancesDao,
    @JvmField val transactionRunner: StoreTransactionRunner,
) : GemPerpetualStore {
    /**
     * Deletes every stored position of every wallet; the market rows stay as they are.
     */
    override suspend fun clearPerpetuals(collateralAssetIds: List<String>) {
        perpetualPositionDao.deleteAll()
    }

    /**
     * Matches on the market's name, not its id; duplicate names in the request collapse in the
     * set, and names with no stored market are left out.
     */
    override suspend fun getPerpetuals(names: List<String>): List<Perpetual> {
        val wanted = names.toSet()
        return perpetualDao.getPerpetualsData().first().map { it.perpetual }.filter { it.name in wanted }.map { it.toPerpetual() }
    }

    /**
     * The core provider becomes the local one by ordinal, so both enums must list their entries in
     * the same order; an ordinal past the local entries throws.
     */
    override suspend fun getPositionIds(walletId: String, provider: PerpetualProvider): List<String> =
        perpetualPositionDao.getPositionsByProvider(walletId, unnamed.PerpetualProvider.entries[provider.ordinal]).map { it.id }

    override suspend fun getPositions(walletId: String, provider: PerpetualProvider): List<PerpetualPosition> =
        perpetualPositionDao.getPositionsByProvider(walletId, unnamed.PerpetualProvider.entries[provider.ordinal]).map { it.toPosition() }

    /** Stores the markets; a market keeps its pin. */
    override suspend fun savePerpetuals(data: List<PerpetualData>) {
        // The current pins are read before the upsert. A market pinned here stays pinned even when
        // the incoming metadata says false: stored pinned and incoming false gives true.
        val pinned = perpetualDao.getPerpetualsData().first().filter { it.perpetual.isPinned }.map { it.perpetual.id.id }.toSet()
        // Only the markets in `data` are written; stored markets absent from it are not removed
        // here.
        perpetualDao.upsertPerpetuals(data.map { it.perpetual.toDb(it.perpetual.id in pinned || it.metadata.isPinned) })
    }

    /**
     * All ids are set inside one transaction run, so a caller sees the whole list change together;
     * an empty list does nothing.
     */
    override suspend fun setPinned(perpetualIds: List<String>, pinned: Boolean) {
        transactionRunner.runInTransaction {
            perpetualIds.forEach { perpetualDao.setPinned(it, pinned) }
        }
    }

    /**
     * The market is looked up by its coin name; an unknown coin reaches the core as a not-found
     * error.
     */
    override suspend fun updateMarket(market: PerpetualMarketData) {
        val stored = byName(market.coin) ?: throw GemServiceException.NotFound("perpetual ${market.coin}")
        // Only price, 24h change, open interest, volume and funding are replaced; pin, leverage
        // and flags come from the stored row.
        perpetualDao.upsertPerpetuals(
            listOf(stored.copy(price = market.price, pricePercentChange24h = market.pricePercentChange24h, openInterest = market.openInterest, volume24h = market.volume24h, funding = market.funding))
        )
    }

    /**
     * One timestamp is taken for the whole batch, so every position written in this call shares
     * the same update time.
     */
    override suspend fun updatePositions(walletId: String, positions: List<PerpetualPosition>, deleteIds: List<String>) {
        val now = System.currentTimeMillis()
        perpetualPositionDao.deleteAndUpsert(walletId, deleteIds, positions.map { it.toDb(walletId, now) })
    }

    /** New prices of the stored markets; prices of unknown coins are dropped. */
    override suspend fun updatePrices(prices: List<PerpetualPrice>) {
        // If two prices name the same coin, the later one in the list wins.
        val byCoin = prices.associateBy { it.coin }
        // Stored markets with no matching price are dropped from the write, so only the matched
        // rows are upserted; an empty price list writes an empty list.
        val updated = perpetualDao.getPerpetualsData().first().map { it.perpetual }.mapNotNull { row ->
            byCoin[row.name]?.let { row.copy(price = it.price, pricePercentChange24h = it.pricePercentChange24h) }
        }
        // Only price and 24h change are copied; the other market fields keep their stored values.
        perpetualDao.upsertPerpetuals(updated)
    }

    /**
     * Scans all stored markets and returns the first whose name equals the coin, or null.
     */
    private suspend fun byName(name: String): DbPerpetual? =
        perpetualDao.getPerpetualsData().first().map { it.perpetual }.firstOrNull { it.name == name }
}

/**
 * The pin is passed in rather than taken from the core type, so `savePerpetuals` decides it. The
 * core's leverage byte is widened to an Int for storage.
 */
private fun Perpetual.toDb(pinned: Boolean) = DbPerpetual(
    id = PerpetualId(id),
    name = name,
    provider = unnamed.PerpetualProvider.entries[provider.ordinal],
    assetId = AssetId.fromIdentifier(assetId),
    identifier = identifier,
    price = price,
    pricePercentChange24h = pricePercentChange24h,
    openInterest = openInterest,
    volume24h = volume24h,
    funding = funding,
    maxLeverage = maxLeverage.toInt(),
    isIsolatedOnly = isIsolatedOnly,
    isEnabled = isEnabled,
    isPinned = pinned,
)

/** A stored market as the native core takes it. */
internal fun DbPerpetual.toPerpetual() = Perpetual(
    id = id.id,
    name = name,
    provider = PerpetualProvider.entries[provider.ordinal],
    assetId = assetId.toIdentifier(),
    identifier = identifier,
    price = price,
    pricePercentChange24h = pricePercentChange24h,
    openInterest = openInterest,
    volume24h = volume24h,
    funding = funding,
    maxLeverage = maxLeverage.toUByte(),
    isIsolatedOnly = isIsolatedOnly,
    isEnabled = isEnabled,
)

/**
 * Each optional trigger order is split into price, type and order-id columns; all three stay null
 * when that order is absent.
 */
private fun PerpetualPosition.toDb(walletId: String, now: Long) = DbPerpetualPosition(
    id = id,
    walletId = walletId,
    perpetualId = PerpetualId(perpetualId),
    assetId = AssetId.fromIdentifier(assetId),
    size = size,
    sizeValue = sizeValue,
    leverage = leverage.toInt(),
    entryPrice = entryPrice,
    liquidationPrice = liquidationPrice,
    marginType = unnamed.PerpetualMarginType.entries[marginType.ordinal],
    direction = unnamed.PerpetualDirection.entries[direction.ordinal],
    marginAmount = marginAmount,
    takeProfitPrice = takeProfit?.price,
    takeProfitType = takeProfit?.let { unnamed.PerpetualOrderType.entries[it.orderType.ordinal] },
    takeProfitOrderId = takeProfit?.orderId,
    stopLossPrice = stopLoss?.price,
    stopLossType = stopLoss?.let { unnamed.PerpetualOrderType.entries[it.orderType.ordinal] },
    stopLossOrderId = stopLoss?.orderId,
    pnl = pnl,
    funding = funding,
    updatedAt = now,
)

/**
 * A missing entry price becomes 0.0. A trigger order is rebuilt only when its price is stored,
 * with Market as its type and an empty id when those columns are null. Leverage is narrowed back
 * to a byte.
 */
internal fun DbPerpetualPosition.toPosition() = PerpetualPosition(
    id = id,
    perpetualId = perpetualId.id,
    assetId = assetId.toIdentifier(),
    size = size,
    sizeValue = sizeValue,
    leverage = leverage.toUByte(),
    entryPrice = entryPrice ?: 0.0,
    liquidationPrice = liquidationPrice,
    marginType = uniffi.gemstone.PerpetualMarginType.entries[marginType.ordinal],
    direction = uniffi.gemstone.PerpetualDirection.entries[direction.ordinal],
    marginAmount = marginAmount,
    takeProfit = takeProfitPrice?.let { PerpetualTriggerOrder(it, uniffi.gemstone.PerpetualOrderType.entries[(takeProfitType ?: PerpetualOrderType.Market).ordinal], takeProfitOrderId.orEmpty()) },
    stopLoss = stopLossPrice?.let { PerpetualTriggerOrder(it, uniffi.gemstone.PerpetualOrderType.entries[(stopLossType ?: PerpetualOrderType.Market).ordinal], stopLossOrderId.orEmpty()) },
    pnl = pnl,
    funding = funding,
)
