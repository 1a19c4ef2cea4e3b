/*
 * Declares the Room database: the entity classes that become its tables, the schema version and
 * one accessor per DAO. Room builds the concrete instance, and each accessor returns the DAO
 * implementation bound to it. FiatTransactionsDao_Impl, InAppNotificationsDao_Impl and NftDao_Impl
 * take that RoomDatabase and issue all their SQL through it. The ChainConverters and
 * StoreConverters named on the class apply to every entity and DAO. This is why NodesDao can take
 * a Chain as a query argument.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brireria.android.data.services.store.database.entities.DbAccount
import com.brireria.android.data.services.store.database.entities.DbAddress
import com.brireria.android.data.services.store.database.entities.DbAsset
import com.brireria.android.data.services.store.database.entities.DbAssetLink
import com.brireria.android.data.services.store.database.entities.DbAssetList
import com.brireria.android.data.services.store.database.entities.DbAssetMarket
import com.brireria.android.data.services.store.database.entities.DbBalance
import com.brireria.android.data.services.store.database.entities.DbBanner
import com.brireria.android.data.services.store.database.entities.DbConnection
import com.brireria.android.data.services.store.database.entities.DbContact
import com.brireria.android.data.services.store.database.entities.DbContactAddress
import com.brireria.android.data.services.store.database.entities.DbDelegationBase
import com.brireria.android.data.services.store.database.entities.DbDelegationValidator
import com.brireria.android.data.services.store.database.entities.DbFiatRate
import com.brireria.android.data.services.store.database.entities.DbFiatTransaction
import com.brireria.android.data.services.store.database.entities.DbInAppNotification
import com.brireria.android.data.services.store.database.entities.DbNFTAsset
import com.brireria.android.data.services.store.database.entities.DbNFTAssociation
import com.brireria.android.data.services.store.database.entities.DbNFTCollection
import com.brireria.android.data.services.store.database.entities.DbNode
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import com.brireria.android.data.services.store.database.entities.DbPerpetualPosition
import com.brireria.android.data.services.store.database.entities.DbPrice
import com.brireria.android.data.services.store.database.entities.DbPriceAlert
import com.brireria.android.data.services.store.database.entities.DbRecentActivity
import com.brireria.android.data.services.store.database.entities.DbSearch
import com.brireria.android.data.services.store.database.entities.DbSupportMessage
import com.brireria.android.data.services.store.database.entities.DbTransaction
import com.brireria.android.data.services.store.database.entities.DbTransactionAsset
import com.brireria.android.data.services.store.database.entities.DbWallet

/**
 * The app's local store: 30 tables at schema version 103. Room's processor does not run in this
 * build; [GemDatabase_Impl] is the generated implementation that Room finds by name when the
 * database is built, and it holds the schema, its validation and the DAO implementations.
 */
@Database(
    entities = [
        DbWallet::class, DbAccount::class, DbAddress::class, DbContact::class,
        DbContactAddress::class, DbAsset::class, DbBalance::class, DbPrice::class,
        DbTransaction::class, DbTransactionAsset::class, DbConnection::class,
        DbDelegationValidator::class, DbDelegationBase::class, DbNode::class, DbBanner::class,
        DbPriceAlert::class, DbNFTCollection::class, DbNFTAsset::class, DbNFTAssociation::class,
        DbAssetLink::class, DbAssetMarket::class, DbAssetList::class, DbSearch::class,
        DbFiatRate::class, DbFiatTransaction::class, DbRecentActivity::class, DbPerpetual::class,
        DbPerpetualPosition::class, DbInAppNotification::class, DbSupportMessage::class,
    ],
    version = 103,
)
/**
 * Any change to the entities listed above needs version 103 raised along with it. Room compares
 * the stored schema with these entities when it opens the database and refuses one that differs at
 * the same version.
 */
@TypeConverters(ChainConverters::class, StoreConverters::class)
abstract class GemDatabase : RoomDatabase() {
    abstract fun walletsDao(): WalletsDao

    abstract fun accountsDao(): AccountsDao

    abstract fun addressesDao(): AddressesDao

    abstract fun contactsDao(): ContactsDao

    abstract fun assetsDao(): AssetsDao

    abstract fun balancesDao(): BalancesDao

    abstract fun pricesDao(): PricesDao

    abstract fun transactionsDao(): TransactionsDao

    abstract fun connectionsDao(): ConnectionsDao

    abstract fun stakeDao(): StakeDao

    /**
     * Nodes come back highest priority first and are fetched once, not observed.
     */
    abstract fun nodeDao(): NodesDao

    abstract fun bannersDao(): BannersDao

    abstract fun priceAlertsDao(): PriceAlertsDao

    /**
     * Its updateWalletNfts replaces a wallet's owned assets across the three NFT tables in one
     * transaction.
     */
    abstract fun nftDao(): NftDao

    abstract fun searchDao(): SearchDao

    abstract fun assetListDao(): AssetListDao

    /**
     * Its lists put pinned markets first and skip disabled ones.
     */
    abstract fun perpetualDao(): PerpetualDao

    abstract fun perpetualPositionDao(): PerpetualPositionDao

    /**
     * Its list emits again when either fiat_transactions or asset changes.
     */
    abstract fun fiatTransactionsDao(): FiatTransactionsDao

    /**
     * Unread here means read_at is NULL; markRead clears every unread row of a wallet at once.
     */
    abstract fun inAppNotificationsDao(): InAppNotificationsDao

    abstract fun supportMessagesDao(): SupportMessagesDao
}
