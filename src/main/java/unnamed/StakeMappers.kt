/*
 * Converts stored stake and asset rows into the native core's records: validators, delegations
 * with an optional price, and asset data with balance and metadata. toDelegation builds its nested
 * validator through toDelegationValidator. The wallet overload of toAssetData finds an account and
 * then defers to the account overload. Provider types and delegation states cross between the two
 * models by ordinal, so each pair of enums must declare its constants in the same order.
 */
package unnamed

import com.brireria.android.data.services.store.database.entities.DbDelegationData
import com.brireria.android.data.services.store.database.entities.DbDelegationValidator
import com.brireria.android.data.services.store.database.entities.DbPrice
import java.math.BigInteger
import uniffi.gemstone.Delegation
import uniffi.gemstone.DelegationBase
import uniffi.gemstone.DelegationValidator

/*
 * The stored delegations and validators as the native core's stake records. A validator row's
 * asset is its chain's native asset, so the chain is the asset id.
 */

fun DbDelegationValidator.toDelegationValidator(): DelegationValidator = DelegationValidator(
    chain = AssetId.fromIdentifier(assetId).chain.id,
    id = validatorId,
    name = name,
    isActive = isActive,
    commission = commission,
    apr = apr,
    providerType = uniffi.gemstone.StakeProviderType.entries[providerType.ordinal],
)

/**
 * Amounts are stored as strings. One that does not parse as an integer becomes zero instead of
 * failing; for example, "12.5" gives 0 and "1000" gives 1000. The validatorId is taken from the
 * joined validator row, not from base.
 */
fun DbDelegationData.toDelegation(price: DbPrice?): Delegation = Delegation(
    base = DelegationBase(
        assetId = base.assetId,
        state = uniffi.gemstone.DelegationState.entries[base.state.ordinal],
        balance = base.balance.toBigIntegerOrNull() ?: BigInteger.ZERO,
        shares = base.shares.toBigIntegerOrNull() ?: BigInteger.ZERO,
        rewards = base.rewards.toBigIntegerOrNull() ?: BigInteger.ZERO,
        completionDate = base.completionDate,
        delegationId = base.delegationId,
        validatorId = validator.validatorId,
    ),
    validator = validator.toDelegationValidator(),
    price = price?.toPrice(),
)

/** The stored asset with the wallet's balance and account; null without an account on its chain. */
fun com.brireria.android.data.services.store.database.entities.DbAssetInfo.toAssetData(wallet: uniffi.gemstone.Wallet): uniffi.gemstone.AssetData? {
    // The first account whose chain equals the asset's chain is used; if several accounts share
    // that chain, the earlier one in the list wins.
    val account = wallet.accounts.firstOrNull { it.chain == asset.chain.id } ?: return null
    return toAssetData(account)
}

/** The stored asset held by [account], with the wallet's balance (all zero without a balance row). */
fun com.brireria.android.data.services.store.database.entities.DbAssetInfo.toAssetData(account: uniffi.gemstone.Account): uniffi.gemstone.AssetData {
    // The balance row is read once. When it is missing, the Balance holds ten zeros and a null,
    // and isBalanceEnabled, isPinned and isActive all fall back to false.
    val stored = balance
    return uniffi.gemstone.AssetData(
        asset = asset.toAsset(),
        balance = stored?.toBalance() ?: BigInteger.ZERO.let { z -> uniffi.gemstone.Balance(z, z, z, z, z, z, z, z, z, z, null) },
        account = account,
        price = price?.toPrice(),
        priceAlerts = emptyList(),
        metadata = uniffi.gemstone.AssetMetaData(
            isEnabled = asset.isEnabled,
            isBalanceEnabled = stored?.isVisible ?: false,
            isBuyEnabled = asset.isBuyEnabled,
            isSellEnabled = asset.isSellEnabled,
            isSwapEnabled = asset.isSwapEnabled,
            isStakeEnabled = asset.isStakeEnabled,
            isEarnEnabled = asset.isEarnEnabled,
            isPinned = stored?.isPinned ?: false,
            isActive = stored?.isActive ?: false,
            stakingApr = asset.stakingApr,
            earnApr = asset.earnApr,
            rankScore = asset.rank,
        ),
        associations = asset.associations.map {
            // Association types are matched by constant name through valueOf, which throws
            // IllegalArgumentException if the core enum lacks that name. priceAlerts is always
            // empty here.
            uniffi.gemstone.AssetAssociation(it.assetId.toIdentifier(), uniffi.gemstone.AssetAssociationType.valueOf(it.associationType.name))
        },
    )
}
