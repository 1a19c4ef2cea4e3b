/*
 * toAssetBasic assembles a core record from one asset row and an optional price row, through
 * toAsset, toProperties, toScore and toPrice. toDbAsset goes the other way. Enums cross over by
 * constant name, and stored amount strings become BigInteger values with zero as the fallback.
 */
package unnamed

import com.brireria.android.data.services.store.database.entities.DbAsset
import com.brireria.android.data.services.store.database.entities.DbAssetMarket
import com.brireria.android.data.services.store.database.entities.DbBalance
import com.brireria.android.data.services.store.database.entities.DbPrice
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetPrice
import uniffi.gemstone.AssetBasic
import uniffi.gemstone.AssetMarket
import uniffi.gemstone.AssetProperties
import uniffi.gemstone.AssetRank
import uniffi.gemstone.AssetScore
import uniffi.gemstone.Balance
import uniffi.gemstone.Price
import uniffi.gemstone.PriceProvider
import java.math.BigInteger

/*
 * Conversions between the database rows and the native core's records, shared by the stores the
 * core writes through. The core's ids are the rows' text ids; enums map by meaning.
 */

fun DbAsset.toAsset(): Asset = Asset(
    id = id,
    name = name,
    symbol = symbol,
    decimals = decimals.toUInt(),
    assetType = type.toGem(),
)

/**
 * The row has no hasPrice field. toAssetBasic passes whether a price actually converted, so a
 * price row with a null value still gives false.
 */
fun DbAsset.toProperties(hasPrice: Boolean): AssetProperties = AssetProperties(
    isEnabled = isEnabled,
    isBuyable = isBuyEnabled,
    isSellable = isSellEnabled,
    isSwapable = isSwapEnabled,
    isStakeable = isStakeEnabled,
    stakingApr = stakingApr,
    isEarnable = isEarnEnabled,
    earnApr = earnApr,
    hasImage = hasImage,
    hasPrice = hasPrice,
)

/** The rank as a score; the rank type follows the thresholds of the asset lists (high >= 50). */
fun DbAsset.toScore(): AssetScore = AssetScore(
    rank = rank,
    rankType = when {
        // The checks run top-down and the first match wins. Rank 50 is HIGH, 30 is MEDIUM, 1 is
        // LOW, and 0 or any negative rank is UNKNOWN.
        rank >= 50 -> AssetRank.HIGH
        rank >= 25 -> AssetRank.MEDIUM
        rank > 0 -> AssetRank.LOW
        else -> AssetRank.UNKNOWN
    },
)

/**
 * Only a missing value drops the price. A missing day change or update time becomes 0.0 or 0
 * instead. The provider is always COINGECKO, whatever wrote the row.
 */
fun DbPrice.toPrice(): Price? {
    val value = value ?: return null
    return Price(value, dayChanged ?: 0.0, updatedAt ?: 0L, PriceProvider.COINGECKO)
}

/** The stored price of its asset, null when none is stored. */
fun DbPrice.toAssetPrice(): AssetPrice? = value?.let { AssetPrice(assetId, it, dayChanged ?: 0.0, updatedAt ?: 0L) }

/**
 * The price row is converted once, so the hasPrice flag and the carried price always agree: both
 * are present or both are absent.
 */
fun DbAsset.toAssetBasic(price: DbPrice?): AssetBasic {
    val gemPrice = price?.toPrice()
    return AssetBasic(toAsset(), toProperties(gemPrice != null), toScore(), gemPrice)
}

/** A new row for an asset the core found; the chain is the asset id's chain part. */
fun AssetBasic.toDbAsset(): DbAsset = DbAsset(
    id = asset.id,
    name = asset.name,
    symbol = asset.symbol,
    decimals = asset.decimals.toInt(),
    type = asset.assetType.toDb(),
    chain = AssetId.fromIdentifier(asset.id).chain,
    isEnabled = properties.isEnabled,
    isBuyEnabled = properties.isBuyable,
    isSellEnabled = properties.isSellable,
    isSwapEnabled = properties.isSwapable,
    isStakeEnabled = properties.isStakeable,
    stakingApr = properties.stakingApr,
    isEarnEnabled = properties.isEarnable,
    earnApr = properties.earnApr,
    rank = score.rank,
    hasImage = properties.hasImage,
    associations = emptyList(),
)

/**
 * valueOf throws IllegalArgumentException when the target enum has no constant of that name, so
 * both enums must keep identical names.
 */
fun uniffi.gemstone.AssetType.toDb(): AssetType = AssetType.valueOf(name)

/**
 * Same name matching as the reverse direction, with the same failure for a name the core enum
 * lacks.
 */
fun AssetType.toGem(): uniffi.gemstone.AssetType = uniffi.gemstone.AssetType.valueOf(name)

/**
 * The market record carries no asset id, so the caller supplies the key of the row.
 */
fun AssetMarket.toDb(assetId: String): DbAssetMarket = DbAssetMarket(
    assetId = assetId,
    marketCap = marketCap,
    marketCapFdv = marketCapFdv,
    marketCapRank = marketCapRank,
    totalVolume = totalVolume,
    circulatingSupply = circulatingSupply,
    totalSupply = totalSupply,
    maxSupply = maxSupply,
    allTimeHigh = allTimeHigh,
    allTimeHighDate = allTimeHighDate,
    allTimeHighChangePercentage = allTimeHighChangePercentage,
    allTimeLow = allTimeLow,
    allTimeLowDate = allTimeLowDate,
    allTimeLowChangePercentage = allTimeLowChangePercentage,
)

/**
 * Every amount is stored as text. One that does not parse becomes zero instead of failing the
 * whole balance.
 */
fun DbBalance.toBalance(): Balance = Balance(
    available = available.toBigIntegerOrZero(),
    frozen = frozen.toBigIntegerOrZero(),
    locked = locked.toBigIntegerOrZero(),
    staked = staked.toBigIntegerOrZero(),
    pending = pending.toBigIntegerOrZero(),
    pendingUnconfirmed = pendingUnconfirmed.toBigIntegerOrZero(),
    rewards = rewards.toBigIntegerOrZero(),
    reserved = reserved.toBigIntegerOrZero(),
    earn = earn.toBigIntegerOrZero(),
    withdrawable = withdrawable.toBigIntegerOrZero(),
    metadata = metadata?.toGem(),
)

/**
 * For example, "1500" gives 1500, while "1.5" or "abc" give zero, because only a base-10 integer
 * with an optional sign parses.
 */
fun String.toBigIntegerOrZero(): BigInteger = toBigIntegerOrNull() ?: BigInteger.ZERO

/**
 * Fields are passed by position in this order: votes, energy available, energy total, bandwidth
 * available, bandwidth total.
 */
fun BalanceMetadata.toGem(): uniffi.gemstone.BalanceMetadata = uniffi.gemstone.BalanceMetadata(
    votes.toUInt(), energyAvailable.toUInt(), energyTotal.toUInt(), bandwidthAvailable.toUInt(), bandwidthTotal.toUInt(),
)

/**
 * A UInt above Int.MAX_VALUE wraps to a negative Int here. Values in range round-trip unchanged
 * through toGem.
 */
fun uniffi.gemstone.BalanceMetadata.toDb(): BalanceMetadata = BalanceMetadata(
    votes.toInt(), energyAvailable.toInt(), energyTotal.toInt(), bandwidthAvailable.toInt(), bandwidthTotal.toInt(),
)

/**
 * Currencies also match by constant name, so both enums must keep the same names or valueOf
 * throws.
 */
fun Currency.toGem(): uniffi.gemstone.Currency = uniffi.gemstone.Currency.valueOf(name)

fun uniffi.gemstone.Currency.toDb(): Currency = Currency.valueOf(name)
