/*
 * Defines the concrete Room database behind GemDatabase: thirty SQLite tables with their keys,
 * foreign keys and indices, a check of an existing file against that same layout, and one DAO
 * instance per DAO type. Room calls createOpenDelegate when it opens the file. The delegate
 * creates the tables on a fresh file, turns on foreign keys and starts change tracking on every
 * open, and after migrations compares each table with its expected TableInfo. The DDL strings, the
 * TableInfo descriptions, the identity hash and the table lists in createInvalidationTracker and
 * clearAllTables all describe the same schema and must be changed together.
 */
package com.brireria.android.data.services.store.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column as ColumnInfo
import androidx.room.util.TableInfo.ForeignKey as ForeignKey
import androidx.room.util.TableInfo.Index as TableIndex
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.Preconditions
import unnamed.TableInfoReader

/**
 * Subclass of GemDatabase that supplies everything Room needs at runtime: the open delegate, the
 * invalidation tracker, the clear routine, converter requirements and the DAO accessors. Every DAO
 * below is built with `this` as its database, so all DAOs share this instance's connection pool
 * and invalidation tracker. Nothing in the class holds per-call state. Apart from the lazily built
 * DAOs, all work happens inside callbacks that Room drives.
 */
public class GemDatabase_Impl : GemDatabase() {
  /**
   * Each DAO is wrapped in Kotlin's lazy with the default synchronized mode. The DAO object is
   * therefore built on the first accessor call and reused for the life of this database instance,
   * even when several threads ask for it at once. The same pattern repeats for every field down to
   * _supportMessagesDao, so adding a DAO means adding a field here and an accessor at the bottom.
   */
  private val _walletsDao: Lazy<WalletsDao> = lazy { WalletsDao_Impl(this) }

  private val _accountsDao: Lazy<AccountsDao> = lazy { AccountsDao_Impl(this) }

  private val _addressesDao: Lazy<AddressesDao> = lazy { AddressesDao_Impl(this) }

  private val _contactsDao: Lazy<ContactsDao> = lazy { ContactsDao_Impl(this) }

  private val _assetsDao: Lazy<AssetsDao> = lazy { AssetsDao_Impl(this) }

  private val _balancesDao: Lazy<BalancesDao> = lazy { BalancesDao_Impl(this) }

  private val _pricesDao: Lazy<PricesDao> = lazy { PricesDao_Impl(this) }

  private val _transactionsDao: Lazy<TransactionsDao> = lazy { TransactionsDao_Impl(this) }

  private val _connectionsDao: Lazy<ConnectionsDao> = lazy { ConnectionsDao_Impl(this) }

  private val _stakeDao: Lazy<StakeDao> = lazy { StakeDao_Impl(this) }

  /**
   * The field is named _nodesDao, but its accessor at the bottom is nodeDao(), which is the name
   * the GemDatabase base declares. Rename both sides together or the override breaks.
   */
  private val _nodesDao: Lazy<NodesDao> = lazy { NodesDao_Impl(this) }

  private val _bannersDao: Lazy<BannersDao> = lazy { BannersDao_Impl(this) }

  private val _priceAlertsDao: Lazy<PriceAlertsDao> = lazy { PriceAlertsDao_Impl(this) }

  private val _nftDao: Lazy<NftDao> = lazy { NftDao_Impl(this) }

  private val _searchDao: Lazy<SearchDao> = lazy { SearchDao_Impl(this) }

  private val _assetListDao: Lazy<AssetListDao> = lazy { AssetListDao_Impl(this) }

  private val _perpetualDao: Lazy<PerpetualDao> = lazy { PerpetualDao_Impl(this) }

  /**
   * The longer DAO types are wrapped onto two lines only for width. They behave exactly like the
   * single-line lazy fields above: one instance per database, built on first use.
   */
  private val _perpetualPositionDao: Lazy<PerpetualPositionDao> =
      lazy { PerpetualPositionDao_Impl(this) }

  private val _fiatTransactionsDao: Lazy<FiatTransactionsDao> =
      lazy { FiatTransactionsDao_Impl(this) }

  private val _inAppNotificationsDao: Lazy<InAppNotificationsDao> =
      lazy { InAppNotificationsDao_Impl(this) }

  private val _supportMessagesDao: Lazy<SupportMessagesDao> =
      lazy { SupportMessagesDao_Impl(this) }

  /**
   * Builds the object Room uses to create, open, migrate and verify the SQLite file. It is
   * constructed on each call, but holds no state of its own. Every callback receives the
   * connection Room passes in, and onOpen reaches back to this database through
   * this@GemDatabase_Impl.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Room's RoomOpenDelegate takes the schema version (103 here), the identity hash and a legacy
    // identity hash. On open, Room compares the hash stored in room_master_table with these two
    // strings. The first string is the same literal that createAllTables writes into
    // room_master_table. If the schema changes, the version, this hash and that insert must all
    // change in step, or opening an existing file reports an identity mismatch.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(103,
        "8a2c1f3158f1433ec77832269fd279d5", "c0c0a4b812074bed8f1a01bde81f5f72") {
      // Runs only on a fresh file. Every statement uses IF NOT EXISTS, so re-running it over
      // partly built tables does not fail. Some tables name a parent that is created later:
      // accounts refers to asset, and search refers to perpetuals. SQLite accepts this, because
      // foreign keys are resolved when rows are written, not when the table is declared. Every
      // statement is passed with the same connection to Preconditions.execSQL.
      public override fun createAllTables(connection: SQLiteConnection) {
        // In SQLite, `index` is a keyword, which is why every column name is backtick-quoted. A
        // wallet row inserted without a source gets the text Import. The validation map spells
        // that default as "'Import'" with the quotes, because it is compared against the SQL
        // default text. The table has no foreign keys of its own, but many tables below point at
        // wallets.id with cascades.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `wallets` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `domain_name` TEXT, `type` TEXT NOT NULL, `position` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `index` INTEGER NOT NULL, `source` TEXT NOT NULL DEFAULT 'Import', `imageUrl` TEXT, PRIMARY KEY(`id`))",
            connection)
        // Each wallet has at most one account per chain, because the primary key is the pair
        // (wallet_id, chain). The chain value must exist as an id in the asset table, so a chain
        // is stored as an asset row. Both keys cascade. Deleting a wallet or that asset row
        // removes the account, and renaming wallets.id rewrites wallet_id here.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`wallet_id` TEXT NOT NULL, `derivation_path` TEXT NOT NULL, `address` TEXT NOT NULL, `chain` TEXT NOT NULL, `extendedPublicKey` TEXT, PRIMARY KEY(`wallet_id`, `chain`), FOREIGN KEY(`chain`) REFERENCES `asset`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`wallet_id`) REFERENCES `wallets`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        // The primary key's automatic index starts with wallet_id, so lookups by chain alone
        // cannot use it. This separate index covers chain. Room's validation expects exactly this
        // name and column list, so renaming it here also means editing the matching TableIndex in
        // onValidateSchema.
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_accounts_chain` ON `accounts` (`chain`)",
            connection)
        // The walletId column may be NULL. In SQLite, a NULL child key satisfies the foreign key,
        // so an address row can exist without any wallet and is then never removed by wallet
        // deletion. An address with a non-NULL walletId disappears when its wallet is deleted.
        // Rows are unique per (chain, address), so the same address on two chains gives two rows.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `addresses` (`chain` TEXT NOT NULL, `address` TEXT NOT NULL, `walletId` TEXT, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`chain`, `address`), FOREIGN KEY(`chain`) REFERENCES `asset`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`walletId`) REFERENCES `wallets`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_addresses_chain` ON `addresses` (`chain`)",
            connection)
        // Lets the cascade from wallets find child rows by walletId without scanning the table.
        // This matters because a wallet delete has to visit every matching addresses row.
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_addresses_walletId` ON `addresses` (`walletId`)",
            connection)
        // The createdAt and updatedAt values are stored as INTEGER and may not be NULL. The table
        // has no foreign keys, so a contact is independent of wallets. Its addresses live in
        // contacts_addresses, which points back to it.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            connection)
        // Deleting a contact deletes its contacts_addresses rows through the cascade on contactId.
        // Unlike addresses, the chain column here has no foreign key to asset, so the value is not
        // checked against the asset table. Each row has its own text id as the primary key, so one
        // contact can hold several addresses on the same chain.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `contacts_addresses` (`id` TEXT NOT NULL, `contactId` TEXT NOT NULL, `address` TEXT NOT NULL, `chain` TEXT NOT NULL, `memo` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`contactId`) REFERENCES `contacts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_addresses_contactId` ON `contacts_addresses` (`contactId`)",
            connection)
        // The asset table is the parent of most chain and asset_id columns in this schema. Its id
        // is referenced with cascades, so deleting an asset row can remove accounts, balances,
        // nodes, NFTs, perpetuals and more. The three columns with DEFAULT (is_earn_enabled 0,
        // has_image 0, associations '[]') must carry the same default text in the validation map,
        // or validation fails.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `asset` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `type` TEXT NOT NULL, `chain` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `is_buy_enabled` INTEGER NOT NULL, `is_sell_enabled` INTEGER NOT NULL, `is_swap_enabled` INTEGER NOT NULL, `is_stake_enabled` INTEGER NOT NULL, `staking_apr` REAL, `is_earn_enabled` INTEGER NOT NULL DEFAULT 0, `earn_apr` REAL, `rank` INTEGER NOT NULL, `has_image` INTEGER NOT NULL DEFAULT 0, `associations` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`id`))",
            connection)
        // Each balance kind is stored twice: once as TEXT holding the exact value and once as REAL
        // holding an amount used for arithmetic or sorting. Callers must keep each pair in step.
        // The withdrawable pair names its amount column withdrawableAmount, not
        // withdrawable_amount, and the validation map uses that exact spelling. New columns carry
        // defaults ('0' for text, 0.0 for real) so inserts that omit them still satisfy NOT NULL.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `balances` (`asset_id` TEXT NOT NULL, `wallet_id` TEXT NOT NULL, `available` TEXT NOT NULL, `available_amount` REAL NOT NULL, `frozen` TEXT NOT NULL, `frozen_amount` REAL NOT NULL, `locked` TEXT NOT NULL, `locked_amount` REAL NOT NULL, `staked` TEXT NOT NULL, `staked_amount` REAL NOT NULL, `pending` TEXT NOT NULL, `pending_amount` REAL NOT NULL, `rewards` TEXT NOT NULL, `rewards_amount` REAL NOT NULL, `reserved` TEXT NOT NULL, `reserved_amount` REAL NOT NULL, `withdrawable` TEXT NOT NULL, `withdrawableAmount` REAL NOT NULL, `pending_unconfirmed` TEXT NOT NULL DEFAULT '0', `pending_unconfirmed_amount` REAL NOT NULL DEFAULT 0.0, `earn` TEXT NOT NULL DEFAULT '0', `earn_amount` REAL NOT NULL DEFAULT 0.0, `total_amount` REAL NOT NULL, `is_active` INTEGER NOT NULL, `is_pinned` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `metadata` TEXT, `updated_at` INTEGER, PRIMARY KEY(`asset_id`, `wallet_id`), FOREIGN KEY(`asset_id`) REFERENCES `asset`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`wallet_id`) REFERENCES `wallets`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        // The primary key starts with asset_id, so per-wallet balance queries and the
        // wallet-delete cascade would otherwise scan the table. This index on wallet_id serves
        // them.
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_balances_wallet_id` ON `balances` (`wallet_id`)",
            connection)
        // The prices table has no foreign key to asset, so a price row can outlive its asset and
        // can be written before the asset exists. There is one row per asset_id. The currency
        // column only records which currency value is in; it is not part of the key.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `prices` (`asset_id` TEXT NOT NULL, `value` REAL, `usd_value` REAL, `day_changed` REAL, `currency` TEXT NOT NULL, `updatedAt` INTEGER, PRIMARY KEY(`asset_id`))",
            connection)
        // The primary key is the surrogate recordId with AUTOINCREMENT, so SQLite keeps a counter
        // in sqlite_sequence and never reuses a recordId, even after deletions. The text id is not
        // the key. Uniqueness of a transaction comes from the (walletId, id) index below, so the
        // same transaction id may appear once under each of two wallets.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` TEXT NOT NULL, `walletId` TEXT NOT NULL, `hash` TEXT NOT NULL, `assetId` TEXT NOT NULL, `feeAssetId` TEXT NOT NULL, `owner` TEXT NOT NULL, `recipient` TEXT NOT NULL, `contract` TEXT, `metadata` TEXT, `state` TEXT NOT NULL, `type` TEXT NOT NULL, `blockNumber` TEXT NOT NULL, `sequence` TEXT NOT NULL, `fee` TEXT NOT NULL, `value` TEXT NOT NULL, `payload` TEXT, `direction` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `estimatedConfirmationInSeconds` INTEGER, `recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`walletId`) REFERENCES `wallets`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        // This unique index is what stops a second row with the same walletId and id. For example,
        // inserting ('w1','tx9') twice hits this index on the second insert, and the outcome
        // depends on the conflict strategy the DAO uses.
        Preconditions.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_transactions_walletId_id` ON `transactions` (`walletId`, `id`)",
            connection)
        // The order walletId then createdAt lets a query filtered by wallet and sorted by time
        // read rows straight from the index. Validation checks both columns and their ASC orders.
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_walletId_createdAt` ON `transactions` (`walletId`, `createdAt`)",
            connection)
        // The transactions_assets table links transaction ids to asset ids with no foreign keys at
        // all. Its rows are therefore not removed when a transaction, wallet or asset is deleted,
        // and any cleanup is up to the code that writes them. The primary key (tx_id, asset_id)
        // stops duplicate pairs.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `transactions_assets` (`tx_id` TEXT NOT NULL, `asset_id` TEXT NOT NULL, PRIMARY KEY(`tx_id`, `asset_id`))",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_assets_asset_id` ON `transactions_assets` (`asset_id`)",
            connection)
        // Each connection row belongs to one wallet and is deleted with it. The chains column is a
        // single NOT NULL TEXT value, so however many chains a session has are encoded in one
        // string by whatever converter the DAO uses. The redirect columns are the only optional
        // fields.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `wallets_connections` (`id` TEXT NOT NULL, `wallet_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `state` TEXT NOT NULL, `chains` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `expire_at` INTEGER NOT NULL, `app_name` TEXT NOT NULL, `app_description` TEXT NOT NULL, `app_url` TEXT NOT NULL, `app_icon` TEXT NOT NULL, `redirect_native` TEXT, `redirect_universal` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`wallet_id`) REFERENCES `wallets`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_wallets_connections_wallet_id` ON `wallets_connections` (`wallet_id`)",
            connection)
        // A validator is keyed by its own id, with validatorId as a separate NOT NULL column.
        // Deleting the asset row named by assetId removes the validator, and through
        // stake_delegations.validatorId it also removes every delegation to that validator.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `stake_validators` (`id` TEXT NOT NULL, `assetId` TEXT NOT NULL, `validatorId` TEXT NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `commission` REAL NOT NULL, `apr` REAL NOT NULL, `providerType` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`assetId`) REFERENCES `asset`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_stake_validators_assetId` ON `stake_validators` (`assetId`)",
            connection)
        // The primary key is (walletId, id) with walletId first. The validation map therefore
        // gives walletId position 1 and id position 2, even though id is listed first. Three
        // cascading foreign keys mean a delegation row is deleted when its wallet, its asset or
        // its validator row goes away.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `stake_delegations` (`id` TEXT NOT NULL, `walletId` TEXT NOT NULL, `assetId` TEXT NOT NULL, `validatorId` TEXT NOT NULL, `state` TEXT NOT NULL, `delegationId` TEXT NOT NULL, `balance` TEXT NOT NULL, `shares` TEXT NOT NULL, `rewards` TEXT NOT NULL, `completionDate` INTEGER, PRIMARY KEY(`walletId`, `id`), FOREIGN KEY(`walletId`) REFERENCES `wallets`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assetId`) REFERENCES `asset`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`validatorId`) REFERENCES `stake_validators`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        // No index is declared on walletId alone, because it is the leading primary key column and
        // the key's own index already serves it. The assetId and validatorId columns each get one
        // so their cascades avoid full scans.
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_stake_delegations_assetId` ON `stake_delegations` (`assetId`)",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_stake_delegations_validatorId` ON `stake_delegations` (`validatorId`)",
            connection)
        // Nodes are keyed by url, so one url can belong to only one chain. The chain value must be
        // an asset id, and the node is removed when that asset row is deleted.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `nodes` (`url` TEXT NOT NULL, `status` TEXT NOT NULL, `priority` INTEGER NOT NULL, `chain` TEXT NOT NULL, PRIMARY KEY(`url`), FOREIGN KEY(`chain`) REFERENCES `asset`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_nodes_chain` ON `nodes` (`chain`)",
            connection)
        // The wallet_id column is optional. A banner with NULL wallet_id is not tied to any wallet
        // and survives wallet deletion. The asset_id column has no foreign key, so it is never
        // checked or cascaded.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`id` TEXT NOT NULL, `wallet_id` TEXT, `asset_id` TEXT, `state` TEXT NOT NULL, `event` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`wallet_id`) REFERENCES `wallets`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_banners_event` ON `banners` (`event`)",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_banners_wallet_id` ON `banners` (`wallet_id`)",
            connection)
        // The price_alerts table has no foreign keys, so alerts stay when the asset they name is
        // deleted. The price and pricePercentChange columns are both optional. The table enforces
        // no rule about which of the two is set.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `price_alerts` (`id` TEXT NOT NULL, `assetId` TEXT NOT NULL, `currency` TEXT NOT NULL, `price` REAL, `pricePercentChange` REAL, `priceDirection` TEXT, `lastNotifiedAt` INTEGER, PRIMARY KEY(`id`))",
            connection)
        // A collection row is tied to a chain asset through chain, and is deleted when that asset
        // row is. Deleting a collection in turn removes its nft_assets rows, and those remove
        // their nft_assets_associations rows.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `nft_collections` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `chain` TEXT NOT NULL, `contractAddress` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `status` TEXT, `links` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`chain`) REFERENCES `asset`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_nft_collections_chain` ON `nft_collections` (`chain`)",
            connection)
        // The resource_url and resource_mime_type columns default to an empty string rather than
        // NULL, so reads of those columns never see NULL. The validation map writes those defaults
        // as "''". An NFT asset has two parents, its collection and its chain asset, and deleting
        // either one removes it.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `nft_assets` (`id` TEXT NOT NULL, `collection_id` TEXT NOT NULL, `token_id` TEXT NOT NULL, `token_type` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `chain` TEXT NOT NULL, `contract_address` TEXT, `image_url` TEXT NOT NULL, `attributes` TEXT, `resource_url` TEXT NOT NULL DEFAULT '', `resource_mime_type` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`), FOREIGN KEY(`collection_id`) REFERENCES `nft_collections`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`chain`) REFERENCES `asset`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_nft_assets_collection_id` ON `nft_assets` (`collection_id`)",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_nft_assets_chain` ON `nft_assets` (`chain`)",
            connection)
        // The nft_assets_associations table is a join table that records which wallets hold which
        // NFT assets, one row per pair. Both sides cascade, so the row vanishes when either the
        // wallet or the NFT asset is deleted. Only asset_id gets an extra index, because wallet_id
        // leads the primary key.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `nft_assets_associations` (`wallet_id` TEXT NOT NULL, `asset_id` TEXT NOT NULL, PRIMARY KEY(`wallet_id`, `asset_id`), FOREIGN KEY(`asset_id`) REFERENCES `nft_assets`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`wallet_id`) REFERENCES `wallets`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_nft_assets_associations_asset_id` ON `nft_assets_associations` (`asset_id`)",
            connection)
        // Here ON UPDATE is NO ACTION, unlike the CASCADE used elsewhere. With foreign keys on,
        // changing an asset.id that still has links fails the statement rather than rewriting
        // asset_links. Deletes still cascade. One asset has at most one link per name.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `asset_links` (`asset_id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`asset_id`, `name`), FOREIGN KEY(`asset_id`) REFERENCES `asset`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            connection)
        // The asset_market table holds at most one row per asset, with every market figure
        // optional. It has the same delete-only cascade as asset_links, so updating a referenced
        // asset.id is refused while a market row exists.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `asset_market` (`asset_id` TEXT NOT NULL, `marketCap` REAL, `marketCapFdv` REAL, `marketCapRank` INTEGER, `totalVolume` REAL, `circulatingSupply` REAL, `totalSupply` REAL, `maxSupply` REAL, `allTimeHigh` REAL, `allTimeHighDate` INTEGER, `allTimeHighChangePercentage` REAL, `allTimeLow` REAL, `allTimeLowDate` INTEGER, `allTimeLowChangePercentage` REAL, PRIMARY KEY(`asset_id`), FOREIGN KEY(`asset_id`) REFERENCES `asset`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `asset_lists` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            connection)
        // The search table refers to perpetuals, which is created further down. SQLite allows this
        // because the reference is only resolved on writes. The assetId, perpetualId and listId
        // columns are all optional. Each has its own foreign key, with delete cascade but no
        // update cascade. The id is an AUTOINCREMENT integer, so deleted ids are not reused.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `assetId` TEXT, `perpetualId` TEXT, `listId` TEXT, `priority` INTEGER NOT NULL, FOREIGN KEY(`assetId`) REFERENCES `asset`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`perpetualId`) REFERENCES `perpetuals`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`listId`) REFERENCES `asset_lists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_search_query` ON `search` (`query`)",
            connection)
        // These three unique indexes each pair one reference with query. SQLite treats NULLs as
        // distinct in unique indexes. For example, two rows with query 'btc', assetId NULL, and
        // perpetualId 'p1' and 'p2' both pass index_search_assetId_query, because (NULL,'btc')
        // never equals (NULL,'btc'). Only rows with the same non-NULL reference and the same query
        // collide.
        Preconditions.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_assetId_query` ON `search` (`assetId`, `query`)",
            connection)
        Preconditions.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_perpetualId_query` ON `search` (`perpetualId`, `query`)",
            connection)
        Preconditions.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_listId_query` ON `search` (`listId`, `query`)",
            connection)
        // The currency_rates table holds one rate per currency code, with no foreign keys. Writing
        // a rate for an existing currency collides with the primary key unless the DAO replaces
        // the row.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `currency_rates` (`currency` TEXT NOT NULL, `rate` REAL NOT NULL, PRIMARY KEY(`currency`))",
            connection)
        // The primary key is (id, walletId), so the same fiat transaction id can be stored once
        // per wallet. The row is deleted when either its wallet or its asset is deleted, and both
        // columns are indexed for those cascades.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `fiat_transactions` (`id` TEXT NOT NULL, `walletId` TEXT NOT NULL, `assetId` TEXT NOT NULL, `transactionType` TEXT NOT NULL, `provider` TEXT NOT NULL, `status` TEXT NOT NULL, `fiatAmount` REAL NOT NULL, `fiatCurrency` TEXT NOT NULL, `value` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `detailsUrl` TEXT, PRIMARY KEY(`id`, `walletId`), FOREIGN KEY(`walletId`) REFERENCES `wallets`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assetId`) REFERENCES `asset`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_fiat_transactions_walletId` ON `fiat_transactions` (`walletId`)",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_fiat_transactions_assetId` ON `fiat_transactions` (`assetId`)",
            connection)
        // A row is unique per asset, wallet and type, so the same asset can appear once for each
        // type of recent activity in a wallet. Both foreign keys cascade on delete only. Updating
        // a referenced wallets.id or asset.id is refused while rows here point at it.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `recent_assets` (`asset_id` TEXT NOT NULL, `wallet_id` TEXT NOT NULL, `to_asset_id` TEXT, `type` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`asset_id`, `wallet_id`, `type`), FOREIGN KEY(`asset_id`) REFERENCES `asset`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wallet_id`) REFERENCES `wallets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_recent_assets_wallet_id` ON `recent_assets` (`wallet_id`)",
            connection)
        // The perpetuals table is one of the parents of search and perpetuals_positions. Deleting
        // a perpetual removes its positions and its search rows. All numeric market fields are NOT
        // NULL, so writers must supply a value for each.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `perpetuals` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `provider` TEXT NOT NULL, `assetId` TEXT NOT NULL, `identifier` TEXT NOT NULL, `price` REAL NOT NULL, `pricePercentChange24h` REAL NOT NULL, `openInterest` REAL NOT NULL, `volume24h` REAL NOT NULL, `funding` REAL NOT NULL, `maxLeverage` INTEGER NOT NULL, `isIsolatedOnly` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`assetId`) REFERENCES `asset`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        // This index name breaks the index_ pattern used elsewhere. Validation compares index
        // names, so the TableIndex for perpetuals must use perpetuals_asset_id_idx exactly.
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `perpetuals_asset_id_idx` ON `perpetuals` (`assetId`)",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_perpetuals_name` ON `perpetuals` (`name`)",
            connection)
        // The primary key is (id, walletId), so each wallet has its own copy of a position id. A
        // position has three cascading parents: wallet, perpetual and asset. The take-profit and
        // stop-loss fields are all optional, while size, sizeValue, leverage, marginAmount and pnl
        // must be present.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `perpetuals_positions` (`id` TEXT NOT NULL, `walletId` TEXT NOT NULL, `perpetualId` TEXT NOT NULL, `assetId` TEXT NOT NULL, `size` REAL NOT NULL, `sizeValue` REAL NOT NULL, `leverage` INTEGER NOT NULL, `entryPrice` REAL, `liquidationPrice` REAL, `marginType` TEXT NOT NULL, `direction` TEXT NOT NULL, `marginAmount` REAL NOT NULL, `takeProfitPrice` REAL, `takeProfitType` TEXT, `takeProfitOrderId` TEXT, `stopLossPrice` REAL, `stopLossType` TEXT, `stopLossOrderId` TEXT, `pnl` REAL NOT NULL, `funding` REAL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`, `walletId`), FOREIGN KEY(`walletId`) REFERENCES `wallets`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`perpetualId`) REFERENCES `perpetuals`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assetId`) REFERENCES `asset`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        // Three single-column indexes cover the three foreign key columns. walletId is indexed
        // even though it sits in the primary key, because it is the second key column and the
        // key's index does not start with it.
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `perpetuals_positions_wallet_id_idx` ON `perpetuals_positions` (`walletId`)",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `perpetuals_positions_perpetual_id_idx` ON `perpetuals_positions` (`perpetualId`)",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `perpetuals_positions_asset_id_idx` ON `perpetuals_positions` (`assetId`)",
            connection)
        // Each notification belongs to a wallet and is deleted with it. A NULL read_at leaves a
        // notification unread in the data, and item holds the whole payload as NOT NULL text. The
        // index on created_at serves time-ordered reads.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `in_app_notifications` (`id` TEXT NOT NULL, `wallet_id` TEXT NOT NULL, `read_at` INTEGER, `created_at` INTEGER NOT NULL, `item` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`wallet_id`) REFERENCES `wallets`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_in_app_notifications_wallet_id` ON `in_app_notifications` (`wallet_id`)",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_in_app_notifications_created_at` ON `in_app_notifications` (`created_at`)",
            connection)
        // The support_messages table stands alone, with no foreign keys. The images column is NOT
        // NULL text, so a message without images must still store some encoded value, and the
        // table does not define that value.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS `support_messages` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, `sender` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `images` TEXT NOT NULL, PRIMARY KEY(`id`))",
            connection)
        Preconditions.execSQL("CREATE INDEX IF NOT EXISTS `index_support_messages_createdAt` ON `support_messages` (`createdAt`)",
            connection)
        // The room_master_table holds Room's record of the schema identity. It is not part of the
        // application data, so dropAllTables, createInvalidationTracker and clearAllTables all
        // leave it out.
        Preconditions.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            connection)
        // INSERT OR REPLACE on the fixed id keeps exactly one row, however often this runs. The
        // hash written here must equal the identity hash passed to the delegate above, or the next
        // open reports a mismatch.
        Preconditions.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a2c1f3158f1433ec77832269fd279d5')",
            connection)
      }

      // Drops the same thirty data tables that createAllTables builds, in the same order. SQLite
      // removes a table's indices along with it. With foreign keys on, dropping a parent such as
      // wallets first runs an implicit delete, so cascades fire into child tables that are about
      // to be dropped anyway. The room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        Preconditions.execSQL("DROP TABLE IF EXISTS `wallets`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `accounts`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `addresses`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `contacts`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `contacts_addresses`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `asset`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `balances`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `prices`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `transactions`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `transactions_assets`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `wallets_connections`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `stake_validators`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `stake_delegations`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `nodes`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `banners`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `price_alerts`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `nft_collections`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `nft_assets`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `nft_assets_associations`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `asset_links`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `asset_market`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `asset_lists`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `search`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `currency_rates`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `fiat_transactions`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `recent_assets`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `perpetuals`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `perpetuals_positions`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `in_app_notifications`", connection)
        Preconditions.execSQL("DROP TABLE IF EXISTS `support_messages`", connection)
      }

      // Nothing extra happens after the tables are created. No seed rows are inserted here, so
      // every table starts empty on a fresh file.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        Preconditions.execSQL("PRAGMA foreign_keys = ON", connection)
        this@GemDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      // Room runs this before any migration. The Room utility dropFtsSyncTriggers removes FTS sync
      // triggers. No table here is declared as FTS, and the shadow table map below is empty.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after migrations. Schema checking happens in onValidateSchema, which Room
      // calls separately.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks each of the thirty tables in the creation order. For each one it builds the
      // expected TableInfo, reads the actual one from the connection with
      // TableInfoReader.readTableInfo, and compares them. It returns at the first mismatch, so
      // later tables are not checked once one fails. Room treats a false result after a migration
      // as a failed migration and stops opening the database.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // The ColumnInfo arguments are name, SQL type, NOT NULL flag, primary key position,
        // default value text and source marker. A primary key position of 0 means the column is
        // not in the key. Otherwise the position is 1-based within the key. LinkedHashMap keeps
        // insertion order, which makes the Expected text in a failure message list columns in
        // declared order.
        val _columnsWallets: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsWallets.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsWallets.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsWallets.put("domain_name", ColumnInfo("domain_name", "TEXT", false, 0, null, 1))
        _columnsWallets.put("type", ColumnInfo("type", "TEXT", true, 0, null, 1))
        _columnsWallets.put("position", ColumnInfo("position", "INTEGER", true, 0, null, 1))
        _columnsWallets.put("pinned", ColumnInfo("pinned", "INTEGER", true, 0, null, 1))
        _columnsWallets.put("index", ColumnInfo("index", "INTEGER", true, 0, null, 1))
        // Defaults are compared as SQL text, so a string default keeps its quotes ("'Import'"),
        // while a missing default is null. Writing Import without quotes here would make this
        // table fail validation.
        _columnsWallets.put("source", ColumnInfo("source", "TEXT", true, 0, "'Import'", 1))
        _columnsWallets.put("imageUrl", ColumnInfo("imageUrl", "TEXT", false, 0, null, 1))
        // An empty set still takes part in the comparison. A real wallets table with any foreign
        // key, or with an index Room compares, would not equal this description.
        val _foreignKeysWallets: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesWallets: MutableSet<TableIndex> = mutableSetOf()
        val _infoWallets: TableInfo = TableInfo("wallets", _columnsWallets, _foreignKeysWallets,
            _indicesWallets)
        // Reads the live table description for wallets from the connection that Room passed in.
        // The result is compared as a whole with the expected description.
        val _existingWallets: TableInfo = TableInfoReader.readTableInfo("wallets", connection)
        if (!_infoWallets.equals(_existingWallets)) {
          // The message names the table and the entity class, then prints both descriptions in
          // full. On a mismatch, the difference is found by comparing the Expected and Found
          // blocks.
          return ValidationResult(false,
              "wallets(com.brireria.android.data.services.store.database.entities.DbWallet).\n Expected:\n${_infoWallets}\n Found:\n${_existingWallets}",
          )
        }
        val _columnsAccounts: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsAccounts.put("wallet_id", ColumnInfo("wallet_id", "TEXT", true, 1, null, 1))
        _columnsAccounts.put("derivation_path", ColumnInfo("derivation_path", "TEXT", true, 0, null,
            1))
        _columnsAccounts.put("address", ColumnInfo("address", "TEXT", true, 0, null, 1))
        // The key positions follow the PRIMARY KEY clause, not the column order. In accounts,
        // wallet_id is 1 and chain is 2, matching PRIMARY KEY(`wallet_id`, `chain`).
        _columnsAccounts.put("chain", ColumnInfo("chain", "TEXT", true, 2, null, 1))
        _columnsAccounts.put("extendedPublicKey", ColumnInfo("extendedPublicKey", "TEXT", false, 0,
            null, 1))
        val _foreignKeysAccounts: MutableSet<ForeignKey> = mutableSetOf()
        // The ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns. Here both actions are CASCADE, matching the DDL for
        // accounts.chain.
        _foreignKeysAccounts.add(ForeignKey("asset", "CASCADE", "CASCADE", listOf("chain"),
            listOf("id")))
        _foreignKeysAccounts.add(ForeignKey("wallets", "CASCADE", "CASCADE", listOf("wallet_id"),
            listOf("id")))
        val _indicesAccounts: MutableSet<TableIndex> = mutableSetOf()
        // The TableIndex arguments are index name, unique flag, columns and sort orders. The order
        // list must have one entry per column. A single-column index gives listOf("ASC").
        _indicesAccounts.add(TableIndex("index_accounts_chain", false, listOf("chain"),
            listOf("ASC")))
        val _infoAccounts: TableInfo = TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts,
            _indicesAccounts)
        val _existingAccounts: TableInfo = TableInfoReader.readTableInfo("accounts", connection)
        if (!_infoAccounts.equals(_existingAccounts)) {
          return ValidationResult(false,
              "accounts(com.brireria.android.data.services.store.database.entities.DbAccount).\n Expected:\n${_infoAccounts}\n Found:\n${_existingAccounts}",
          )
        }
        val _columnsAddresses: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsAddresses.put("chain", ColumnInfo("chain", "TEXT", true, 1, null, 1))
        // The addresses key is (chain, address), so chain holds position 1 and address position 2,
        // as in the DDL.
        _columnsAddresses.put("address", ColumnInfo("address", "TEXT", true, 2, null, 1))
        // The NOT NULL flag is false here because walletId is optional in the DDL. Marking it true
        // would fail validation against a table created with a nullable column.
        _columnsAddresses.put("walletId", ColumnInfo("walletId", "TEXT", false, 0, null, 1))
        _columnsAddresses.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsAddresses.put("type", ColumnInfo("type", "TEXT", true, 0, null, 1))
        _columnsAddresses.put("status", ColumnInfo("status", "TEXT", true, 0, null, 1))
        _columnsAddresses.put("imageUrl", ColumnInfo("imageUrl", "TEXT", false, 0, null, 1))
        val _foreignKeysAddresses: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysAddresses.add(ForeignKey("asset", "CASCADE", "CASCADE", listOf("chain"),
            listOf("id")))
        _foreignKeysAddresses.add(ForeignKey("wallets", "CASCADE", "CASCADE", listOf("walletId"),
            listOf("id")))
        val _indicesAddresses: MutableSet<TableIndex> = mutableSetOf()
        _indicesAddresses.add(TableIndex("index_addresses_chain", false, listOf("chain"),
            listOf("ASC")))
        // Both addresses indices must appear. Validation compares the whole set, so a missing or
        // extra index on either side counts as a mismatch.
        _indicesAddresses.add(TableIndex("index_addresses_walletId", false, listOf("walletId"),
            listOf("ASC")))
        val _infoAddresses: TableInfo = TableInfo("addresses", _columnsAddresses,
            _foreignKeysAddresses, _indicesAddresses)
        val _existingAddresses: TableInfo = TableInfoReader.readTableInfo("addresses", connection)
        if (!_infoAddresses.equals(_existingAddresses)) {
          return ValidationResult(false,
              "addresses(com.brireria.android.data.services.store.database.entities.DbAddress).\n Expected:\n${_infoAddresses}\n Found:\n${_existingAddresses}",
          )
        }
        val _columnsContacts: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsContacts.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsContacts.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsContacts.put("description", ColumnInfo("description", "TEXT", false, 0, null, 1))
        _columnsContacts.put("imageUrl", ColumnInfo("imageUrl", "TEXT", false, 0, null, 1))
        _columnsContacts.put("createdAt", ColumnInfo("createdAt", "INTEGER", true, 0, null, 1))
        _columnsContacts.put("updatedAt", ColumnInfo("updatedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysContacts: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesContacts: MutableSet<TableIndex> = mutableSetOf()
        val _infoContacts: TableInfo = TableInfo("contacts", _columnsContacts, _foreignKeysContacts,
            _indicesContacts)
        val _existingContacts: TableInfo = TableInfoReader.readTableInfo("contacts", connection)
        if (!_infoContacts.equals(_existingContacts)) {
          return ValidationResult(false,
              "contacts(com.brireria.android.data.services.store.database.entities.DbContact).\n Expected:\n${_infoContacts}\n Found:\n${_existingContacts}",
          )
        }
        val _columnsContactsAddresses: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsContactsAddresses.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsContactsAddresses.put("contactId", ColumnInfo("contactId", "TEXT", true, 0, null, 1))
        _columnsContactsAddresses.put("address", ColumnInfo("address", "TEXT", true, 0, null, 1))
        _columnsContactsAddresses.put("chain", ColumnInfo("chain", "TEXT", true, 0, null, 1))
        _columnsContactsAddresses.put("memo", ColumnInfo("memo", "TEXT", false, 0, null, 1))
        val _foreignKeysContactsAddresses: MutableSet<ForeignKey> = mutableSetOf()
        // The single foreign key on contacts_addresses points to contacts. There is deliberately
        // no asset entry for chain, matching the DDL, which declares none.
        _foreignKeysContactsAddresses.add(ForeignKey("contacts", "CASCADE", "CASCADE", listOf("contactId"),
            listOf("id")))
        val _indicesContactsAddresses: MutableSet<TableIndex> = mutableSetOf()
        _indicesContactsAddresses.add(TableIndex("index_contacts_addresses_contactId", false,
            listOf("contactId"), listOf("ASC")))
        val _infoContactsAddresses: TableInfo = TableInfo("contacts_addresses",
            _columnsContactsAddresses, _foreignKeysContactsAddresses, _indicesContactsAddresses)
        val _existingContactsAddresses: TableInfo = TableInfoReader.readTableInfo("contacts_addresses",
            connection)
        if (!_infoContactsAddresses.equals(_existingContactsAddresses)) {
          return ValidationResult(false,
              "contacts_addresses(com.brireria.android.data.services.store.database.entities.DbContactAddress).\n Expected:\n${_infoContactsAddresses}\n Found:\n${_existingContactsAddresses}",
          )
        }
        val _columnsAsset: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsAsset.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsAsset.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsAsset.put("symbol", ColumnInfo("symbol", "TEXT", true, 0, null, 1))
        _columnsAsset.put("decimals", ColumnInfo("decimals", "INTEGER", true, 0, null, 1))
        _columnsAsset.put("type", ColumnInfo("type", "TEXT", true, 0, null, 1))
        _columnsAsset.put("chain", ColumnInfo("chain", "TEXT", true, 0, null, 1))
        _columnsAsset.put("is_enabled", ColumnInfo("is_enabled", "INTEGER", true, 0, null, 1))
        _columnsAsset.put("is_buy_enabled", ColumnInfo("is_buy_enabled", "INTEGER", true, 0, null,
            1))
        _columnsAsset.put("is_sell_enabled", ColumnInfo("is_sell_enabled", "INTEGER", true, 0, null,
            1))
        _columnsAsset.put("is_swap_enabled", ColumnInfo("is_swap_enabled", "INTEGER", true, 0, null,
            1))
        _columnsAsset.put("is_stake_enabled", ColumnInfo("is_stake_enabled", "INTEGER", true, 0,
            null, 1))
        _columnsAsset.put("staking_apr", ColumnInfo("staking_apr", "REAL", false, 0, null, 1))
        // Only the columns that carry DEFAULT in the DDL get a default string here. For example,
        // is_earn_enabled has "0" and rank has null.
        _columnsAsset.put("is_earn_enabled", ColumnInfo("is_earn_enabled", "INTEGER", true, 0, "0", 1))
        _columnsAsset.put("earn_apr", ColumnInfo("earn_apr", "REAL", false, 0, null, 1))
        _columnsAsset.put("rank", ColumnInfo("rank", "INTEGER", true, 0, null, 1))
        _columnsAsset.put("has_image", ColumnInfo("has_image", "INTEGER", true, 0, "0", 1))
        // The default '[]' keeps its single quotes for the same reason as 'Import' in wallets.
        _columnsAsset.put("associations", ColumnInfo("associations", "TEXT", true, 0, "'[]'", 1))
        val _foreignKeysAsset: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesAsset: MutableSet<TableIndex> = mutableSetOf()
        val _infoAsset: TableInfo = TableInfo("asset", _columnsAsset, _foreignKeysAsset, _indicesAsset)
        val _existingAsset: TableInfo = TableInfoReader.readTableInfo("asset", connection)
        if (!_infoAsset.equals(_existingAsset)) {
          return ValidationResult(false,
              "asset(com.brireria.android.data.services.store.database.entities.DbAsset).\n Expected:\n${_infoAsset}\n Found:\n${_existingAsset}",
          )
        }
        val _columnsBalances: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsBalances.put("asset_id", ColumnInfo("asset_id", "TEXT", true, 1, null, 1))
        _columnsBalances.put("wallet_id", ColumnInfo("wallet_id", "TEXT", true, 2, null, 1))
        _columnsBalances.put("available", ColumnInfo("available", "TEXT", true, 0, null, 1))
        _columnsBalances.put("available_amount", ColumnInfo("available_amount", "REAL", true, 0,
            null, 1))
        _columnsBalances.put("frozen", ColumnInfo("frozen", "TEXT", true, 0, null, 1))
        _columnsBalances.put("frozen_amount", ColumnInfo("frozen_amount", "REAL", true, 0, null, 1))
        _columnsBalances.put("locked", ColumnInfo("locked", "TEXT", true, 0, null, 1))
        _columnsBalances.put("locked_amount", ColumnInfo("locked_amount", "REAL", true, 0, null, 1))
        _columnsBalances.put("staked", ColumnInfo("staked", "TEXT", true, 0, null, 1))
        _columnsBalances.put("staked_amount", ColumnInfo("staked_amount", "REAL", true, 0, null, 1))
        _columnsBalances.put("pending", ColumnInfo("pending", "TEXT", true, 0, null, 1))
        _columnsBalances.put("pending_amount", ColumnInfo("pending_amount", "REAL", true, 0, null, 1))
        _columnsBalances.put("rewards", ColumnInfo("rewards", "TEXT", true, 0, null, 1))
        _columnsBalances.put("rewards_amount", ColumnInfo("rewards_amount", "REAL", true, 0, null, 1))
        _columnsBalances.put("reserved", ColumnInfo("reserved", "TEXT", true, 0, null, 1))
        _columnsBalances.put("reserved_amount", ColumnInfo("reserved_amount", "REAL", true, 0, null,
            1))
        _columnsBalances.put("withdrawable", ColumnInfo("withdrawable", "TEXT", true, 0, null, 1))
        // The camelCase name withdrawableAmount must match the DDL exactly. The comparison is by
        // column name, so an underscore spelling would show up as one missing and one extra
        // column.
        _columnsBalances.put("withdrawableAmount", ColumnInfo("withdrawableAmount", "REAL", true, 0,
            null, 1))
        // A text zero is written "'0'", while the matching REAL default is written "0.0" without
        // quotes, mirroring DEFAULT '0' and DEFAULT 0.0 in the DDL text.
        _columnsBalances.put("pending_unconfirmed", ColumnInfo("pending_unconfirmed", "TEXT", true, 0,
            "'0'", 1))
        _columnsBalances.put("pending_unconfirmed_amount", ColumnInfo("pending_unconfirmed_amount",
            "REAL", true, 0, "0.0", 1))
        _columnsBalances.put("earn", ColumnInfo("earn", "TEXT", true, 0, "'0'", 1))
        _columnsBalances.put("earn_amount", ColumnInfo("earn_amount", "REAL", true, 0, "0.0", 1))
        _columnsBalances.put("total_amount", ColumnInfo("total_amount", "REAL", true, 0, null, 1))
        _columnsBalances.put("is_active", ColumnInfo("is_active", "INTEGER", true, 0, null, 1))
        _columnsBalances.put("is_pinned", ColumnInfo("is_pinned", "INTEGER", true, 0, null, 1))
        _columnsBalances.put("is_visible", ColumnInfo("is_visible", "INTEGER", true, 0, null, 1))
        _columnsBalances.put("metadata", ColumnInfo("metadata", "TEXT", false, 0, null, 1))
        _columnsBalances.put("updated_at", ColumnInfo("updated_at", "INTEGER", false, 0, null, 1))
        val _foreignKeysBalances: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysBalances.add(ForeignKey("asset", "CASCADE", "CASCADE", listOf("asset_id"),
            listOf("id")))
        _foreignKeysBalances.add(ForeignKey("wallets", "CASCADE", "CASCADE", listOf("wallet_id"),
            listOf("id")))
        val _indicesBalances: MutableSet<TableIndex> = mutableSetOf()
        _indicesBalances.add(TableIndex("index_balances_wallet_id", false, listOf("wallet_id"),
            listOf("ASC")))
        val _infoBalances: TableInfo = TableInfo("balances", _columnsBalances, _foreignKeysBalances,
            _indicesBalances)
        val _existingBalances: TableInfo = TableInfoReader.readTableInfo("balances", connection)
        if (!_infoBalances.equals(_existingBalances)) {
          return ValidationResult(false,
              "balances(com.brireria.android.data.services.store.database.entities.DbBalance).\n Expected:\n${_infoBalances}\n Found:\n${_existingBalances}",
          )
        }
        val _columnsPrices: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsPrices.put("asset_id", ColumnInfo("asset_id", "TEXT", true, 1, null, 1))
        _columnsPrices.put("value", ColumnInfo("value", "REAL", false, 0, null, 1))
        _columnsPrices.put("usd_value", ColumnInfo("usd_value", "REAL", false, 0, null, 1))
        _columnsPrices.put("day_changed", ColumnInfo("day_changed", "REAL", false, 0, null, 1))
        _columnsPrices.put("currency", ColumnInfo("currency", "TEXT", true, 0, null, 1))
        _columnsPrices.put("updatedAt", ColumnInfo("updatedAt", "INTEGER", false, 0, null, 1))
        val _foreignKeysPrices: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesPrices: MutableSet<TableIndex> = mutableSetOf()
        val _infoPrices: TableInfo = TableInfo("prices", _columnsPrices, _foreignKeysPrices,
            _indicesPrices)
        val _existingPrices: TableInfo = TableInfoReader.readTableInfo("prices", connection)
        if (!_infoPrices.equals(_existingPrices)) {
          return ValidationResult(false,
              "prices(com.brireria.android.data.services.store.database.entities.DbPrice).\n Expected:\n${_infoPrices}\n Found:\n${_existingPrices}",
          )
        }
        val _columnsTransactions: MutableMap<String, ColumnInfo> = LinkedHashMap()
        // The id column has key position 0 because the text id is not the primary key of
        // transactions. The key is recordId, further down.
        _columnsTransactions.put("id", ColumnInfo("id", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("walletId", ColumnInfo("walletId", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("hash", ColumnInfo("hash", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("assetId", ColumnInfo("assetId", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("feeAssetId", ColumnInfo("feeAssetId", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("owner", ColumnInfo("owner", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("recipient", ColumnInfo("recipient", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("contract", ColumnInfo("contract", "TEXT", false, 0, null, 1))
        _columnsTransactions.put("metadata", ColumnInfo("metadata", "TEXT", false, 0, null, 1))
        _columnsTransactions.put("state", ColumnInfo("state", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("type", ColumnInfo("type", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("blockNumber", ColumnInfo("blockNumber", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("sequence", ColumnInfo("sequence", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("fee", ColumnInfo("fee", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("value", ColumnInfo("value", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("payload", ColumnInfo("payload", "TEXT", false, 0, null, 1))
        _columnsTransactions.put("direction", ColumnInfo("direction", "TEXT", true, 0, null, 1))
        _columnsTransactions.put("createdAt", ColumnInfo("createdAt", "INTEGER", true, 0, null, 1))
        _columnsTransactions.put("updatedAt", ColumnInfo("updatedAt", "INTEGER", true, 0, null, 1))
        _columnsTransactions.put("estimatedConfirmationInSeconds",
            ColumnInfo("estimatedConfirmationInSeconds", "INTEGER", false, 0, null, 1))
        // recordId is the only key column, at position 1, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT in the DDL.
        _columnsTransactions.put("recordId", ColumnInfo("recordId", "INTEGER", true, 1, null, 1))
        val _foreignKeysTransactions: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysTransactions.add(ForeignKey("wallets", "CASCADE", "CASCADE", listOf("walletId"),
            listOf("id")))
        val _indicesTransactions: MutableSet<TableIndex> = mutableSetOf()
        // The unique flag is true only for the (walletId, id) index. The time index below is
        // false. Swapping the flags would fail validation even though the columns match.
        _indicesTransactions.add(TableIndex("index_transactions_walletId_id", true, listOf("walletId",
            "id"), listOf("ASC", "ASC")))
        _indicesTransactions.add(TableIndex("index_transactions_walletId_createdAt", false,
            listOf("walletId", "createdAt"), listOf("ASC", "ASC")))
        val _infoTransactions: TableInfo = TableInfo("transactions", _columnsTransactions,
            _foreignKeysTransactions, _indicesTransactions)
        val _existingTransactions: TableInfo = TableInfoReader.readTableInfo("transactions", connection)
        if (!_infoTransactions.equals(_existingTransactions)) {
          return ValidationResult(false,
              "transactions(com.brireria.android.data.services.store.database.entities.DbTransaction).\n Expected:\n${_infoTransactions}\n Found:\n${_existingTransactions}",
          )
        }
        val _columnsTransactionsAssets: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsTransactionsAssets.put("tx_id", ColumnInfo("tx_id", "TEXT", true, 1, null, 1))
        _columnsTransactionsAssets.put("asset_id", ColumnInfo("asset_id", "TEXT", true, 2, null, 1))
        // Declaring no foreign keys for transactions_assets matches its DDL. Adding a reference
        // here alone would make every existing file fail validation.
        val _foreignKeysTransactionsAssets: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesTransactionsAssets: MutableSet<TableIndex> = mutableSetOf()
        _indicesTransactionsAssets.add(TableIndex("index_transactions_assets_asset_id", false,
            listOf("asset_id"), listOf("ASC")))
        val _infoTransactionsAssets: TableInfo = TableInfo("transactions_assets",
            _columnsTransactionsAssets, _foreignKeysTransactionsAssets,
            _indicesTransactionsAssets)
        val _existingTransactionsAssets: TableInfo =
            TableInfoReader.readTableInfo("transactions_assets", connection)
        if (!_infoTransactionsAssets.equals(_existingTransactionsAssets)) {
          return ValidationResult(false,
              "transactions_assets(com.brireria.android.data.services.store.database.entities.DbTransactionAsset).\n Expected:\n${_infoTransactionsAssets}\n Found:\n${_existingTransactionsAssets}",
          )
        }
        val _columnsWalletsConnections: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsWalletsConnections.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsWalletsConnections.put("wallet_id", ColumnInfo("wallet_id", "TEXT", true, 0, null, 1))
        _columnsWalletsConnections.put("session_id", ColumnInfo("session_id", "TEXT", true, 0, null,
            1))
        _columnsWalletsConnections.put("state", ColumnInfo("state", "TEXT", true, 0, null, 1))
        _columnsWalletsConnections.put("chains", ColumnInfo("chains", "TEXT", true, 0, null, 1))
        _columnsWalletsConnections.put("created_at", ColumnInfo("created_at", "INTEGER", true, 0,
            null, 1))
        _columnsWalletsConnections.put("expire_at", ColumnInfo("expire_at", "INTEGER", true, 0, null,
            1))
        _columnsWalletsConnections.put("app_name", ColumnInfo("app_name", "TEXT", true, 0, null, 1))
        _columnsWalletsConnections.put("app_description", ColumnInfo("app_description", "TEXT", true,
            0, null, 1))
        _columnsWalletsConnections.put("app_url", ColumnInfo("app_url", "TEXT", true, 0, null, 1))
        _columnsWalletsConnections.put("app_icon", ColumnInfo("app_icon", "TEXT", true, 0, null, 1))
        _columnsWalletsConnections.put("redirect_native", ColumnInfo("redirect_native", "TEXT", false,
            0, null, 1))
        _columnsWalletsConnections.put("redirect_universal", ColumnInfo("redirect_universal", "TEXT",
            false, 0, null, 1))
        val _foreignKeysWalletsConnections: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysWalletsConnections.add(ForeignKey("wallets", "CASCADE", "CASCADE", listOf("wallet_id"),
            listOf("id")))
        val _indicesWalletsConnections: MutableSet<TableIndex> = mutableSetOf()
        _indicesWalletsConnections.add(TableIndex("index_wallets_connections_wallet_id", false,
            listOf("wallet_id"), listOf("ASC")))
        val _infoWalletsConnections: TableInfo = TableInfo("wallets_connections",
            _columnsWalletsConnections, _foreignKeysWalletsConnections,
            _indicesWalletsConnections)
        val _existingWalletsConnections: TableInfo =
            TableInfoReader.readTableInfo("wallets_connections", connection)
        if (!_infoWalletsConnections.equals(_existingWalletsConnections)) {
          return ValidationResult(false,
              "wallets_connections(com.brireria.android.data.services.store.database.entities.DbConnection).\n Expected:\n${_infoWalletsConnections}\n Found:\n${_existingWalletsConnections}",
          )
        }
        val _columnsStakeValidators: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsStakeValidators.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsStakeValidators.put("assetId", ColumnInfo("assetId", "TEXT", true, 0, null, 1))
        _columnsStakeValidators.put("validatorId", ColumnInfo("validatorId", "TEXT", true, 0, null,
            1))
        _columnsStakeValidators.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsStakeValidators.put("isActive", ColumnInfo("isActive", "INTEGER", true, 0, null, 1))
        _columnsStakeValidators.put("commission", ColumnInfo("commission", "REAL", true, 0, null, 1))
        _columnsStakeValidators.put("apr", ColumnInfo("apr", "REAL", true, 0, null, 1))
        _columnsStakeValidators.put("providerType", ColumnInfo("providerType", "TEXT", true, 0, null,
            1))
        val _foreignKeysStakeValidators: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysStakeValidators.add(ForeignKey("asset", "CASCADE", "CASCADE", listOf("assetId"),
            listOf("id")))
        val _indicesStakeValidators: MutableSet<TableIndex> = mutableSetOf()
        _indicesStakeValidators.add(TableIndex("index_stake_validators_assetId", false,
            listOf("assetId"), listOf("ASC")))
        val _infoStakeValidators: TableInfo = TableInfo("stake_validators", _columnsStakeValidators,
            _foreignKeysStakeValidators, _indicesStakeValidators)
        val _existingStakeValidators: TableInfo = TableInfoReader.readTableInfo("stake_validators",
            connection)
        if (!_infoStakeValidators.equals(_existingStakeValidators)) {
          return ValidationResult(false,
              "stake_validators(com.brireria.android.data.services.store.database.entities.DbDelegationValidator).\n Expected:\n${_infoStakeValidators}\n Found:\n${_existingStakeValidators}",
          )
        }
        val _columnsStakeDelegations: MutableMap<String, ColumnInfo> = LinkedHashMap()
        // The stake_delegations map lists id first but gives it key position 2, and walletId
        // position 1, because the DDL declares PRIMARY KEY(`walletId`, `id`).
        _columnsStakeDelegations.put("id", ColumnInfo("id", "TEXT", true, 2, null, 1))
        _columnsStakeDelegations.put("walletId", ColumnInfo("walletId", "TEXT", true, 1, null, 1))
        _columnsStakeDelegations.put("assetId", ColumnInfo("assetId", "TEXT", true, 0, null, 1))
        _columnsStakeDelegations.put("validatorId", ColumnInfo("validatorId", "TEXT", true, 0, null,
            1))
        _columnsStakeDelegations.put("state", ColumnInfo("state", "TEXT", true, 0, null, 1))
        _columnsStakeDelegations.put("delegationId", ColumnInfo("delegationId", "TEXT", true, 0, null,
            1))
        _columnsStakeDelegations.put("balance", ColumnInfo("balance", "TEXT", true, 0, null, 1))
        _columnsStakeDelegations.put("shares", ColumnInfo("shares", "TEXT", true, 0, null, 1))
        _columnsStakeDelegations.put("rewards", ColumnInfo("rewards", "TEXT", true, 0, null, 1))
        _columnsStakeDelegations.put("completionDate", ColumnInfo("completionDate", "INTEGER", false,
            0, null, 1))
        val _foreignKeysStakeDelegations: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysStakeDelegations.add(ForeignKey("wallets", "CASCADE", "CASCADE",
            listOf("walletId"), listOf("id")))
        _foreignKeysStakeDelegations.add(ForeignKey("asset", "CASCADE", "CASCADE", listOf("assetId"),
            listOf("id")))
        // The third foreign key ties delegations to stake_validators. Room checks its presence and
        // actions like the other two.
        _foreignKeysStakeDelegations.add(ForeignKey("stake_validators", "CASCADE", "CASCADE",
            listOf("validatorId"), listOf("id")))
        val _indicesStakeDelegations: MutableSet<TableIndex> = mutableSetOf()
        _indicesStakeDelegations.add(TableIndex("index_stake_delegations_assetId", false,
            listOf("assetId"), listOf("ASC")))
        _indicesStakeDelegations.add(TableIndex("index_stake_delegations_validatorId", false,
            listOf("validatorId"), listOf("ASC")))
        val _infoStakeDelegations: TableInfo = TableInfo("stake_delegations",
            _columnsStakeDelegations, _foreignKeysStakeDelegations, _indicesStakeDelegations)
        val _existingStakeDelegations: TableInfo = TableInfoReader.readTableInfo("stake_delegations",
            connection)
        if (!_infoStakeDelegations.equals(_existingStakeDelegations)) {
          return ValidationResult(false,
              "stake_delegations(com.brireria.android.data.services.store.database.entities.DbDelegationBase).\n Expected:\n${_infoStakeDelegations}\n Found:\n${_existingStakeDelegations}",
          )
        }
        val _columnsNodes: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsNodes.put("url", ColumnInfo("url", "TEXT", true, 1, null, 1))
        _columnsNodes.put("status", ColumnInfo("status", "TEXT", true, 0, null, 1))
        _columnsNodes.put("priority", ColumnInfo("priority", "INTEGER", true, 0, null, 1))
        _columnsNodes.put("chain", ColumnInfo("chain", "TEXT", true, 0, null, 1))
        val _foreignKeysNodes: MutableSet<ForeignKey> = mutableSetOf()
        // The nodes table has one cascading reference from chain to asset.id and one index on
        // chain, matching the DDL.
        _foreignKeysNodes.add(ForeignKey("asset", "CASCADE", "CASCADE", listOf("chain"), listOf("id")))
        val _indicesNodes: MutableSet<TableIndex> = mutableSetOf()
        _indicesNodes.add(TableIndex("index_nodes_chain", false, listOf("chain"), listOf("ASC")))
        val _infoNodes: TableInfo = TableInfo("nodes", _columnsNodes, _foreignKeysNodes, _indicesNodes)
        val _existingNodes: TableInfo = TableInfoReader.readTableInfo("nodes", connection)
        if (!_infoNodes.equals(_existingNodes)) {
          return ValidationResult(false,
              "nodes(com.brireria.android.data.services.store.database.entities.DbNode).\n Expected:\n${_infoNodes}\n Found:\n${_existingNodes}",
          )
        }
        val _columnsBanners: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsBanners.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        // Both wallet_id and asset_id are nullable in banners, but only wallet_id has a foreign
        // key below.
        _columnsBanners.put("wallet_id", ColumnInfo("wallet_id", "TEXT", false, 0, null, 1))
        _columnsBanners.put("asset_id", ColumnInfo("asset_id", "TEXT", false, 0, null, 1))
        _columnsBanners.put("state", ColumnInfo("state", "TEXT", true, 0, null, 1))
        _columnsBanners.put("event", ColumnInfo("event", "TEXT", true, 0, null, 1))
        val _foreignKeysBanners: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysBanners.add(ForeignKey("wallets", "CASCADE", "CASCADE", listOf("wallet_id"),
            listOf("id")))
        val _indicesBanners: MutableSet<TableIndex> = mutableSetOf()
        _indicesBanners.add(TableIndex("index_banners_event", false, listOf("event"),
            listOf("ASC")))
        _indicesBanners.add(TableIndex("index_banners_wallet_id", false, listOf("wallet_id"),
            listOf("ASC")))
        val _infoBanners: TableInfo = TableInfo("banners", _columnsBanners, _foreignKeysBanners,
            _indicesBanners)
        val _existingBanners: TableInfo = TableInfoReader.readTableInfo("banners", connection)
        if (!_infoBanners.equals(_existingBanners)) {
          return ValidationResult(false,
              "banners(com.brireria.android.data.services.store.database.entities.DbBanner).\n Expected:\n${_infoBanners}\n Found:\n${_existingBanners}",
          )
        }
        val _columnsPriceAlerts: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsPriceAlerts.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsPriceAlerts.put("assetId", ColumnInfo("assetId", "TEXT", true, 0, null, 1))
        _columnsPriceAlerts.put("currency", ColumnInfo("currency", "TEXT", true, 0, null, 1))
        _columnsPriceAlerts.put("price", ColumnInfo("price", "REAL", false, 0, null, 1))
        _columnsPriceAlerts.put("pricePercentChange", ColumnInfo("pricePercentChange", "REAL", false,
            0, null, 1))
        _columnsPriceAlerts.put("priceDirection", ColumnInfo("priceDirection", "TEXT", false, 0,
            null, 1))
        _columnsPriceAlerts.put("lastNotifiedAt", ColumnInfo("lastNotifiedAt", "INTEGER", false, 0,
            null, 1))
        val _foreignKeysPriceAlerts: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesPriceAlerts: MutableSet<TableIndex> = mutableSetOf()
        val _infoPriceAlerts: TableInfo = TableInfo("price_alerts", _columnsPriceAlerts,
            _foreignKeysPriceAlerts, _indicesPriceAlerts)
        val _existingPriceAlerts: TableInfo = TableInfoReader.readTableInfo("price_alerts", connection)
        if (!_infoPriceAlerts.equals(_existingPriceAlerts)) {
          return ValidationResult(false,
              "price_alerts(com.brireria.android.data.services.store.database.entities.DbPriceAlert).\n Expected:\n${_infoPriceAlerts}\n Found:\n${_existingPriceAlerts}",
          )
        }
        val _columnsNftCollections: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsNftCollections.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsNftCollections.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsNftCollections.put("description", ColumnInfo("description", "TEXT", false, 0, null,
            1))
        _columnsNftCollections.put("chain", ColumnInfo("chain", "TEXT", true, 0, null, 1))
        _columnsNftCollections.put("contractAddress", ColumnInfo("contractAddress", "TEXT", true, 0,
            null, 1))
        _columnsNftCollections.put("imageUrl", ColumnInfo("imageUrl", "TEXT", true, 0, null, 1))
        _columnsNftCollections.put("status", ColumnInfo("status", "TEXT", false, 0, null, 1))
        _columnsNftCollections.put("links", ColumnInfo("links", "TEXT", false, 0, null, 1))
        val _foreignKeysNftCollections: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysNftCollections.add(ForeignKey("asset", "CASCADE", "CASCADE", listOf("chain"),
            listOf("id")))
        val _indicesNftCollections: MutableSet<TableIndex> = mutableSetOf()
        _indicesNftCollections.add(TableIndex("index_nft_collections_chain", false, listOf("chain"),
            listOf("ASC")))
        val _infoNftCollections: TableInfo = TableInfo("nft_collections", _columnsNftCollections,
            _foreignKeysNftCollections, _indicesNftCollections)
        val _existingNftCollections: TableInfo = TableInfoReader.readTableInfo("nft_collections",
            connection)
        if (!_infoNftCollections.equals(_existingNftCollections)) {
          return ValidationResult(false,
              "nft_collections(com.brireria.android.data.services.store.database.entities.DbNFTCollection).\n Expected:\n${_infoNftCollections}\n Found:\n${_existingNftCollections}",
          )
        }
        val _columnsNftAssets: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsNftAssets.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsNftAssets.put("collection_id", ColumnInfo("collection_id", "TEXT", true, 0, null,
            1))
        _columnsNftAssets.put("token_id", ColumnInfo("token_id", "TEXT", true, 0, null, 1))
        _columnsNftAssets.put("token_type", ColumnInfo("token_type", "TEXT", true, 0, null, 1))
        _columnsNftAssets.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsNftAssets.put("description", ColumnInfo("description", "TEXT", false, 0, null, 1))
        _columnsNftAssets.put("chain", ColumnInfo("chain", "TEXT", true, 0, null, 1))
        _columnsNftAssets.put("contract_address", ColumnInfo("contract_address", "TEXT", false, 0,
            null, 1))
        _columnsNftAssets.put("image_url", ColumnInfo("image_url", "TEXT", true, 0, null, 1))
        _columnsNftAssets.put("attributes", ColumnInfo("attributes", "TEXT", false, 0, null, 1))
        // The empty-string defaults are written "''", two single quotes. A null here would mean no
        // default and would not match DEFAULT ''.
        _columnsNftAssets.put("resource_url", ColumnInfo("resource_url", "TEXT", true, 0, "''", 1))
        _columnsNftAssets.put("resource_mime_type", ColumnInfo("resource_mime_type", "TEXT", true, 0,
            "''", 1))
        val _foreignKeysNftAssets: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysNftAssets.add(ForeignKey("nft_collections", "CASCADE", "CASCADE",
            listOf("collection_id"), listOf("id")))
        _foreignKeysNftAssets.add(ForeignKey("asset", "CASCADE", "CASCADE", listOf("chain"),
            listOf("id")))
        val _indicesNftAssets: MutableSet<TableIndex> = mutableSetOf()
        _indicesNftAssets.add(TableIndex("index_nft_assets_collection_id", false,
            listOf("collection_id"), listOf("ASC")))
        _indicesNftAssets.add(TableIndex("index_nft_assets_chain", false, listOf("chain"),
            listOf("ASC")))
        val _infoNftAssets: TableInfo = TableInfo("nft_assets", _columnsNftAssets, _foreignKeysNftAssets,
            _indicesNftAssets)
        val _existingNftAssets: TableInfo = TableInfoReader.readTableInfo("nft_assets", connection)
        if (!_infoNftAssets.equals(_existingNftAssets)) {
          return ValidationResult(false,
              "nft_assets(com.brireria.android.data.services.store.database.entities.DbNFTAsset).\n Expected:\n${_infoNftAssets}\n Found:\n${_existingNftAssets}",
          )
        }
        val _columnsNftAssetsAssociations: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsNftAssetsAssociations.put("wallet_id", ColumnInfo("wallet_id", "TEXT", true, 1, null,
            1))
        _columnsNftAssetsAssociations.put("asset_id", ColumnInfo("asset_id", "TEXT", true, 2, null,
            1))
        val _foreignKeysNftAssetsAssociations: MutableSet<ForeignKey> = mutableSetOf()
        // Each nft_assets_associations row references nft_assets for the asset and wallets for the
        // wallet.
        _foreignKeysNftAssetsAssociations.add(ForeignKey("nft_assets", "CASCADE", "CASCADE",
            listOf("asset_id"), listOf("id")))
        _foreignKeysNftAssetsAssociations.add(ForeignKey("wallets", "CASCADE", "CASCADE",
            listOf("wallet_id"), listOf("id")))
        val _indicesNftAssetsAssociations: MutableSet<TableIndex> = mutableSetOf()
        _indicesNftAssetsAssociations.add(TableIndex("index_nft_assets_associations_asset_id", false,
            listOf("asset_id"), listOf("ASC")))
        val _infoNftAssetsAssociations: TableInfo = TableInfo("nft_assets_associations",
            _columnsNftAssetsAssociations, _foreignKeysNftAssetsAssociations,
            _indicesNftAssetsAssociations)
        val _existingNftAssetsAssociations: TableInfo =
            TableInfoReader.readTableInfo("nft_assets_associations", connection)
        if (!_infoNftAssetsAssociations.equals(_existingNftAssetsAssociations)) {
          return ValidationResult(false,
              "nft_assets_associations(com.brireria.android.data.services.store.database.entities.DbNFTAssociation).\n Expected:\n${_infoNftAssetsAssociations}\n Found:\n${_existingNftAssetsAssociations}",
          )
        }
        val _columnsAssetLinks: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsAssetLinks.put("asset_id", ColumnInfo("asset_id", "TEXT", true, 1, null, 1))
        _columnsAssetLinks.put("name", ColumnInfo("name", "TEXT", true, 2, null, 1))
        _columnsAssetLinks.put("url", ColumnInfo("url", "TEXT", true, 0, null, 1))
        val _foreignKeysAssetLinks: MutableSet<ForeignKey> = mutableSetOf()
        // Reading the ForeignKey argument order, "CASCADE" is ON DELETE and "NO ACTION" is ON
        // UPDATE. This matches the asset_links DDL. Writing them the other way round would fail
        // validation.
        _foreignKeysAssetLinks.add(ForeignKey("asset", "CASCADE", "NO ACTION", listOf("asset_id"),
            listOf("id")))
        val _indicesAssetLinks: MutableSet<TableIndex> = mutableSetOf()
        val _infoAssetLinks: TableInfo = TableInfo("asset_links", _columnsAssetLinks,
            _foreignKeysAssetLinks, _indicesAssetLinks)
        val _existingAssetLinks: TableInfo = TableInfoReader.readTableInfo("asset_links", connection)
        if (!_infoAssetLinks.equals(_existingAssetLinks)) {
          return ValidationResult(false,
              "asset_links(com.brireria.android.data.services.store.database.entities.DbAssetLink).\n Expected:\n${_infoAssetLinks}\n Found:\n${_existingAssetLinks}",
          )
        }
        val _columnsAssetMarket: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsAssetMarket.put("asset_id", ColumnInfo("asset_id", "TEXT", true, 1, null, 1))
        _columnsAssetMarket.put("marketCap", ColumnInfo("marketCap", "REAL", false, 0, null, 1))
        _columnsAssetMarket.put("marketCapFdv", ColumnInfo("marketCapFdv", "REAL", false, 0, null, 1))
        _columnsAssetMarket.put("marketCapRank", ColumnInfo("marketCapRank", "INTEGER", false, 0,
            null, 1))
        _columnsAssetMarket.put("totalVolume", ColumnInfo("totalVolume", "REAL", false, 0, null, 1))
        _columnsAssetMarket.put("circulatingSupply", ColumnInfo("circulatingSupply", "REAL", false, 0,
            null, 1))
        _columnsAssetMarket.put("totalSupply", ColumnInfo("totalSupply", "REAL", false, 0, null, 1))
        _columnsAssetMarket.put("maxSupply", ColumnInfo("maxSupply", "REAL", false, 0, null, 1))
        _columnsAssetMarket.put("allTimeHigh", ColumnInfo("allTimeHigh", "REAL", false, 0, null, 1))
        _columnsAssetMarket.put("allTimeHighDate", ColumnInfo("allTimeHighDate", "INTEGER", false, 0,
            null, 1))
        _columnsAssetMarket.put("allTimeHighChangePercentage",
            ColumnInfo("allTimeHighChangePercentage", "REAL", false, 0, null, 1))
        _columnsAssetMarket.put("allTimeLow", ColumnInfo("allTimeLow", "REAL", false, 0, null, 1))
        _columnsAssetMarket.put("allTimeLowDate", ColumnInfo("allTimeLowDate", "INTEGER", false, 0,
            null, 1))
        _columnsAssetMarket.put("allTimeLowChangePercentage",
            ColumnInfo("allTimeLowChangePercentage", "REAL", false, 0, null, 1))
        val _foreignKeysAssetMarket: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysAssetMarket.add(ForeignKey("asset", "CASCADE", "NO ACTION", listOf("asset_id"),
            listOf("id")))
        val _indicesAssetMarket: MutableSet<TableIndex> = mutableSetOf()
        val _infoAssetMarket: TableInfo = TableInfo("asset_market", _columnsAssetMarket,
            _foreignKeysAssetMarket, _indicesAssetMarket)
        val _existingAssetMarket: TableInfo = TableInfoReader.readTableInfo("asset_market", connection)
        if (!_infoAssetMarket.equals(_existingAssetMarket)) {
          return ValidationResult(false,
              "asset_market(com.brireria.android.data.services.store.database.entities.DbAssetMarket).\n Expected:\n${_infoAssetMarket}\n Found:\n${_existingAssetMarket}",
          )
        }
        val _columnsAssetLists: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsAssetLists.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsAssetLists.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsAssetLists.put("count", ColumnInfo("count", "INTEGER", true, 0, null, 1))
        val _foreignKeysAssetLists: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesAssetLists: MutableSet<TableIndex> = mutableSetOf()
        val _infoAssetLists: TableInfo = TableInfo("asset_lists", _columnsAssetLists,
            _foreignKeysAssetLists, _indicesAssetLists)
        val _existingAssetLists: TableInfo = TableInfoReader.readTableInfo("asset_lists", connection)
        if (!_infoAssetLists.equals(_existingAssetLists)) {
          return ValidationResult(false,
              "asset_lists(com.brireria.android.data.services.store.database.entities.DbAssetList).\n Expected:\n${_infoAssetLists}\n Found:\n${_existingAssetLists}",
          )
        }
        val _columnsSearch: MutableMap<String, ColumnInfo> = LinkedHashMap()
        // In search, id is an INTEGER primary key at position 1. The AUTOINCREMENT keyword does
        // not appear among the compared fields.
        _columnsSearch.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        _columnsSearch.put("query", ColumnInfo("query", "TEXT", true, 0, null, 1))
        _columnsSearch.put("assetId", ColumnInfo("assetId", "TEXT", false, 0, null, 1))
        _columnsSearch.put("perpetualId", ColumnInfo("perpetualId", "TEXT", false, 0, null, 1))
        _columnsSearch.put("listId", ColumnInfo("listId", "TEXT", false, 0, null, 1))
        _columnsSearch.put("priority", ColumnInfo("priority", "INTEGER", true, 0, null, 1))
        val _foreignKeysSearch: MutableSet<ForeignKey> = mutableSetOf()
        // All three references from search use delete cascade with no update action, as in the
        // DDL.
        _foreignKeysSearch.add(ForeignKey("asset", "CASCADE", "NO ACTION", listOf("assetId"),
            listOf("id")))
        _foreignKeysSearch.add(ForeignKey("perpetuals", "CASCADE", "NO ACTION", listOf("perpetualId"),
            listOf("id")))
        _foreignKeysSearch.add(ForeignKey("asset_lists", "CASCADE", "NO ACTION", listOf("listId"),
            listOf("id")))
        val _indicesSearch: MutableSet<TableIndex> = mutableSetOf()
        _indicesSearch.add(TableIndex("index_search_query", false, listOf("query"), listOf("ASC")))
        // Each unique search index pairs one reference column with query, both ascending, in that
        // column order.
        _indicesSearch.add(TableIndex("index_search_assetId_query", true, listOf("assetId", "query"),
            listOf("ASC", "ASC")))
        _indicesSearch.add(TableIndex("index_search_perpetualId_query", true, listOf("perpetualId",
            "query"), listOf("ASC", "ASC")))
        _indicesSearch.add(TableIndex("index_search_listId_query", true, listOf("listId", "query"),
            listOf("ASC", "ASC")))
        val _infoSearch: TableInfo = TableInfo("search", _columnsSearch, _foreignKeysSearch,
            _indicesSearch)
        val _existingSearch: TableInfo = TableInfoReader.readTableInfo("search", connection)
        if (!_infoSearch.equals(_existingSearch)) {
          return ValidationResult(false,
              "search(com.brireria.android.data.services.store.database.entities.DbSearch).\n Expected:\n${_infoSearch}\n Found:\n${_existingSearch}",
          )
        }
        val _columnsCurrencyRates: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsCurrencyRates.put("currency", ColumnInfo("currency", "TEXT", true, 1, null, 1))
        _columnsCurrencyRates.put("rate", ColumnInfo("rate", "REAL", true, 0, null, 1))
        val _foreignKeysCurrencyRates: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesCurrencyRates: MutableSet<TableIndex> = mutableSetOf()
        val _infoCurrencyRates: TableInfo = TableInfo("currency_rates", _columnsCurrencyRates,
            _foreignKeysCurrencyRates, _indicesCurrencyRates)
        val _existingCurrencyRates: TableInfo = TableInfoReader.readTableInfo("currency_rates",
            connection)
        if (!_infoCurrencyRates.equals(_existingCurrencyRates)) {
          return ValidationResult(false,
              "currency_rates(com.brireria.android.data.services.store.database.entities.DbFiatRate).\n Expected:\n${_infoCurrencyRates}\n Found:\n${_existingCurrencyRates}",
          )
        }
        val _columnsFiatTransactions: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsFiatTransactions.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        // The fiat_transactions key is (id, walletId), so walletId has key position 2 even though
        // its name suggests a parent reference.
        _columnsFiatTransactions.put("walletId", ColumnInfo("walletId", "TEXT", true, 2, null, 1))
        _columnsFiatTransactions.put("assetId", ColumnInfo("assetId", "TEXT", true, 0, null, 1))
        _columnsFiatTransactions.put("transactionType", ColumnInfo("transactionType", "TEXT", true, 0,
            null, 1))
        _columnsFiatTransactions.put("provider", ColumnInfo("provider", "TEXT", true, 0, null, 1))
        _columnsFiatTransactions.put("status", ColumnInfo("status", "TEXT", true, 0, null, 1))
        _columnsFiatTransactions.put("fiatAmount", ColumnInfo("fiatAmount", "REAL", true, 0, null, 1))
        _columnsFiatTransactions.put("fiatCurrency", ColumnInfo("fiatCurrency", "TEXT", true, 0, null,
            1))
        _columnsFiatTransactions.put("value", ColumnInfo("value", "TEXT", true, 0, null, 1))
        _columnsFiatTransactions.put("createdAt", ColumnInfo("createdAt", "INTEGER", true, 0, null, 1))
        _columnsFiatTransactions.put("detailsUrl", ColumnInfo("detailsUrl", "TEXT", false, 0, null,
            1))
        val _foreignKeysFiatTransactions: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysFiatTransactions.add(ForeignKey("wallets", "CASCADE", "CASCADE", listOf("walletId"),
            listOf("id")))
        _foreignKeysFiatTransactions.add(ForeignKey("asset", "CASCADE", "CASCADE", listOf("assetId"),
            listOf("id")))
        val _indicesFiatTransactions: MutableSet<TableIndex> = mutableSetOf()
        _indicesFiatTransactions.add(TableIndex("index_fiat_transactions_walletId", false,
            listOf("walletId"), listOf("ASC")))
        _indicesFiatTransactions.add(TableIndex("index_fiat_transactions_assetId", false,
            listOf("assetId"), listOf("ASC")))
        val _infoFiatTransactions: TableInfo = TableInfo("fiat_transactions", _columnsFiatTransactions,
            _foreignKeysFiatTransactions, _indicesFiatTransactions)
        val _existingFiatTransactions: TableInfo = TableInfoReader.readTableInfo("fiat_transactions",
            connection)
        if (!_infoFiatTransactions.equals(_existingFiatTransactions)) {
          return ValidationResult(false,
              "fiat_transactions(com.brireria.android.data.services.store.database.entities.DbFiatTransaction).\n Expected:\n${_infoFiatTransactions}\n Found:\n${_existingFiatTransactions}",
          )
        }
        val _columnsRecentAssets: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsRecentAssets.put("asset_id", ColumnInfo("asset_id", "TEXT", true, 1, null, 1))
        _columnsRecentAssets.put("wallet_id", ColumnInfo("wallet_id", "TEXT", true, 2, null, 1))
        _columnsRecentAssets.put("to_asset_id", ColumnInfo("to_asset_id", "TEXT", false, 0, null, 1))
        // The recent_assets key has three parts. Here type holds position 3, after asset_id at 1
        // and wallet_id at 2, while to_asset_id is outside the key.
        _columnsRecentAssets.put("type", ColumnInfo("type", "TEXT", true, 3, null, 1))
        _columnsRecentAssets.put("addedAt", ColumnInfo("addedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysRecentAssets: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysRecentAssets.add(ForeignKey("asset", "CASCADE", "NO ACTION", listOf("asset_id"),
            listOf("id")))
        _foreignKeysRecentAssets.add(ForeignKey("wallets", "CASCADE", "NO ACTION", listOf("wallet_id"),
            listOf("id")))
        val _indicesRecentAssets: MutableSet<TableIndex> = mutableSetOf()
        _indicesRecentAssets.add(TableIndex("index_recent_assets_wallet_id", false, listOf("wallet_id"),
            listOf("ASC")))
        val _infoRecentAssets: TableInfo = TableInfo("recent_assets", _columnsRecentAssets,
            _foreignKeysRecentAssets, _indicesRecentAssets)
        val _existingRecentAssets: TableInfo = TableInfoReader.readTableInfo("recent_assets",
            connection)
        if (!_infoRecentAssets.equals(_existingRecentAssets)) {
          return ValidationResult(false,
              "recent_assets(com.brireria.android.data.services.store.database.entities.DbRecentActivity).\n Expected:\n${_infoRecentAssets}\n Found:\n${_existingRecentAssets}",
          )
        }
        val _columnsPerpetuals: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsPerpetuals.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsPerpetuals.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsPerpetuals.put("provider", ColumnInfo("provider", "TEXT", true, 0, null, 1))
        _columnsPerpetuals.put("assetId", ColumnInfo("assetId", "TEXT", true, 0, null, 1))
        _columnsPerpetuals.put("identifier", ColumnInfo("identifier", "TEXT", true, 0, null, 1))
        _columnsPerpetuals.put("price", ColumnInfo("price", "REAL", true, 0, null, 1))
        _columnsPerpetuals.put("pricePercentChange24h", ColumnInfo("pricePercentChange24h", "REAL",
            true, 0, null, 1))
        _columnsPerpetuals.put("openInterest", ColumnInfo("openInterest", "REAL", true, 0, null, 1))
        _columnsPerpetuals.put("volume24h", ColumnInfo("volume24h", "REAL", true, 0, null, 1))
        _columnsPerpetuals.put("funding", ColumnInfo("funding", "REAL", true, 0, null, 1))
        _columnsPerpetuals.put("maxLeverage", ColumnInfo("maxLeverage", "INTEGER", true, 0, null, 1))
        _columnsPerpetuals.put("isIsolatedOnly", ColumnInfo("isIsolatedOnly", "INTEGER", true, 0, null,
            1))
        _columnsPerpetuals.put("isEnabled", ColumnInfo("isEnabled", "INTEGER", true, 0, null, 1))
        _columnsPerpetuals.put("isPinned", ColumnInfo("isPinned", "INTEGER", true, 0, null, 1))
        val _foreignKeysPerpetuals: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysPerpetuals.add(ForeignKey("asset", "CASCADE", "CASCADE", listOf("assetId"),
            listOf("id")))
        val _indicesPerpetuals: MutableSet<TableIndex> = mutableSetOf()
        // The perpetuals index names are compared exactly: perpetuals_asset_id_idx does not use
        // the index_ prefix, while index_perpetuals_name does.
        _indicesPerpetuals.add(TableIndex("perpetuals_asset_id_idx", false, listOf("assetId"),
            listOf("ASC")))
        _indicesPerpetuals.add(TableIndex("index_perpetuals_name", false, listOf("name"),
            listOf("ASC")))
        val _infoPerpetuals: TableInfo = TableInfo("perpetuals", _columnsPerpetuals,
            _foreignKeysPerpetuals, _indicesPerpetuals)
        val _existingPerpetuals: TableInfo = TableInfoReader.readTableInfo("perpetuals", connection)
        if (!_infoPerpetuals.equals(_existingPerpetuals)) {
          return ValidationResult(false,
              "perpetuals(com.brireria.android.data.services.store.database.entities.DbPerpetual).\n Expected:\n${_infoPerpetuals}\n Found:\n${_existingPerpetuals}",
          )
        }
        val _columnsPerpetualsPositions: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsPerpetualsPositions.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsPerpetualsPositions.put("walletId", ColumnInfo("walletId", "TEXT", true, 2, null, 1))
        _columnsPerpetualsPositions.put("perpetualId", ColumnInfo("perpetualId", "TEXT", true, 0, null,
            1))
        _columnsPerpetualsPositions.put("assetId", ColumnInfo("assetId", "TEXT", true, 0, null, 1))
        _columnsPerpetualsPositions.put("size", ColumnInfo("size", "REAL", true, 0, null, 1))
        _columnsPerpetualsPositions.put("sizeValue", ColumnInfo("sizeValue", "REAL", true, 0, null, 1))
        _columnsPerpetualsPositions.put("leverage", ColumnInfo("leverage", "INTEGER", true, 0, null,
            1))
        _columnsPerpetualsPositions.put("entryPrice", ColumnInfo("entryPrice", "REAL", false, 0, null,
            1))
        _columnsPerpetualsPositions.put("liquidationPrice", ColumnInfo("liquidationPrice", "REAL",
            false, 0, null, 1))
        _columnsPerpetualsPositions.put("marginType", ColumnInfo("marginType", "TEXT", true, 0, null,
            1))
        _columnsPerpetualsPositions.put("direction", ColumnInfo("direction", "TEXT", true, 0, null,
            1))
        _columnsPerpetualsPositions.put("marginAmount", ColumnInfo("marginAmount", "REAL", true, 0,
            null, 1))
        _columnsPerpetualsPositions.put("takeProfitPrice", ColumnInfo("takeProfitPrice", "REAL", false,
            0, null, 1))
        _columnsPerpetualsPositions.put("takeProfitType", ColumnInfo("takeProfitType", "TEXT", false,
            0, null, 1))
        _columnsPerpetualsPositions.put("takeProfitOrderId", ColumnInfo("takeProfitOrderId", "TEXT",
            false, 0, null, 1))
        _columnsPerpetualsPositions.put("stopLossPrice", ColumnInfo("stopLossPrice", "REAL", false, 0,
            null, 1))
        _columnsPerpetualsPositions.put("stopLossType", ColumnInfo("stopLossType", "TEXT", false, 0,
            null, 1))
        _columnsPerpetualsPositions.put("stopLossOrderId", ColumnInfo("stopLossOrderId", "TEXT", false,
            0, null, 1))
        _columnsPerpetualsPositions.put("pnl", ColumnInfo("pnl", "REAL", true, 0, null, 1))
        _columnsPerpetualsPositions.put("funding", ColumnInfo("funding", "REAL", false, 0, null, 1))
        _columnsPerpetualsPositions.put("updatedAt", ColumnInfo("updatedAt", "INTEGER", true, 0, null,
            1))
        val _foreignKeysPerpetualsPositions: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysPerpetualsPositions.add(ForeignKey("wallets", "CASCADE", "CASCADE",
            listOf("walletId"), listOf("id")))
        _foreignKeysPerpetualsPositions.add(ForeignKey("perpetuals", "CASCADE", "CASCADE",
            listOf("perpetualId"), listOf("id")))
        _foreignKeysPerpetualsPositions.add(ForeignKey("asset", "CASCADE", "CASCADE",
            listOf("assetId"), listOf("id")))
        val _indicesPerpetualsPositions: MutableSet<TableIndex> = mutableSetOf()
        // All three position indices use the _idx naming, and each must be present with the right
        // single column.
        _indicesPerpetualsPositions.add(TableIndex("perpetuals_positions_wallet_id_idx", false,
            listOf("walletId"), listOf("ASC")))
        _indicesPerpetualsPositions.add(TableIndex("perpetuals_positions_perpetual_id_idx", false,
            listOf("perpetualId"), listOf("ASC")))
        _indicesPerpetualsPositions.add(TableIndex("perpetuals_positions_asset_id_idx", false,
            listOf("assetId"), listOf("ASC")))
        val _infoPerpetualsPositions: TableInfo = TableInfo("perpetuals_positions",
            _columnsPerpetualsPositions, _foreignKeysPerpetualsPositions,
            _indicesPerpetualsPositions)
        val _existingPerpetualsPositions: TableInfo =
            TableInfoReader.readTableInfo("perpetuals_positions", connection)
        if (!_infoPerpetualsPositions.equals(_existingPerpetualsPositions)) {
          return ValidationResult(false,
              "perpetuals_positions(com.brireria.android.data.services.store.database.entities.DbPerpetualPosition).\n Expected:\n${_infoPerpetualsPositions}\n Found:\n${_existingPerpetualsPositions}",
          )
        }
        val _columnsInAppNotifications: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsInAppNotifications.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsInAppNotifications.put("wallet_id", ColumnInfo("wallet_id", "TEXT", true, 0, null, 1))
        _columnsInAppNotifications.put("read_at", ColumnInfo("read_at", "INTEGER", false, 0, null, 1))
        _columnsInAppNotifications.put("created_at", ColumnInfo("created_at", "INTEGER", true, 0, null,
            1))
        _columnsInAppNotifications.put("item", ColumnInfo("item", "TEXT", true, 0, null, 1))
        val _foreignKeysInAppNotifications: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysInAppNotifications.add(ForeignKey("wallets", "CASCADE", "CASCADE",
            listOf("wallet_id"), listOf("id")))
        val _indicesInAppNotifications: MutableSet<TableIndex> = mutableSetOf()
        _indicesInAppNotifications.add(TableIndex("index_in_app_notifications_wallet_id", false,
            listOf("wallet_id"), listOf("ASC")))
        // The in_app_notifications table has two non-unique single-column indices, one on
        // wallet_id and one on created_at, both compared by name.
        _indicesInAppNotifications.add(TableIndex("index_in_app_notifications_created_at", false,
            listOf("created_at"), listOf("ASC")))
        val _infoInAppNotifications: TableInfo = TableInfo("in_app_notifications",
            _columnsInAppNotifications, _foreignKeysInAppNotifications, _indicesInAppNotifications)
        val _existingInAppNotifications: TableInfo =
            TableInfoReader.readTableInfo("in_app_notifications", connection)
        if (!_infoInAppNotifications.equals(_existingInAppNotifications)) {
          return ValidationResult(false,
              "in_app_notifications(com.brireria.android.data.services.store.database.entities.DbInAppNotification).\n Expected:\n${_infoInAppNotifications}\n Found:\n${_existingInAppNotifications}",
          )
        }
        val _columnsSupportMessages: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsSupportMessages.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsSupportMessages.put("content", ColumnInfo("content", "TEXT", true, 0, null, 1))
        _columnsSupportMessages.put("sender", ColumnInfo("sender", "TEXT", true, 0, null, 1))
        _columnsSupportMessages.put("status", ColumnInfo("status", "TEXT", true, 0, null, 1))
        _columnsSupportMessages.put("createdAt", ColumnInfo("createdAt", "INTEGER", true, 0, null, 1))
        _columnsSupportMessages.put("images", ColumnInfo("images", "TEXT", true, 0, null, 1))
        val _foreignKeysSupportMessages: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesSupportMessages: MutableSet<TableIndex> = mutableSetOf()
        // The only index on support_messages is on createdAt. There are no foreign keys.
        _indicesSupportMessages.add(TableIndex("index_support_messages_createdAt", false,
            listOf("createdAt"), listOf("ASC")))
        val _infoSupportMessages: TableInfo = TableInfo("support_messages", _columnsSupportMessages,
            _foreignKeysSupportMessages, _indicesSupportMessages)
        val _existingSupportMessages: TableInfo = TableInfoReader.readTableInfo("support_messages",
            connection)
        if (!_infoSupportMessages.equals(_existingSupportMessages)) {
          return ValidationResult(false,
              "support_messages(com.brireria.android.data.services.store.database.entities.DbSupportMessage).\n Expected:\n${_infoSupportMessages}\n Found:\n${_existingSupportMessages}",
          )
        }
        // Reached only when all thirty tables match. The null message means no failure text.
        return ValidationResult(true, null)
      }
    }
    // The same object handles both first creation and later opens for this database instance.
    return _openDelegate
  }

  /**
   * The tracker watches exactly the table names passed here. A table left out of this list would
   * never notify observers when it changes, even if DAOs read from it. There are no FTS shadow
   * tables and no views, so both maps are empty.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "wallets", "accounts", "addresses",
        "contacts", "contacts_addresses", "asset", "balances", "prices", "transactions",
        "transactions_assets", "wallets_connections", "stake_validators", "stake_delegations",
        "nodes", "banners", "price_alerts", "nft_collections", "nft_assets",
        "nft_assets_associations", "asset_links", "asset_market", "asset_lists", "search",
        "currency_rates", "fiat_transactions", "recent_assets", "perpetuals",
        "perpetuals_positions", "in_app_notifications", "support_messages")
  }

  /**
   * Empties every data table in one call. The first argument tells the base class that these
   * tables use foreign keys, so it can handle their constraints while deleting. The list names the
   * same thirty tables as createInvalidationTracker.
   */
  public override fun clearAllTables() {
    super.performClear(true, "wallets", "accounts", "addresses", "contacts", "contacts_addresses",
        "asset", "balances", "prices", "transactions", "transactions_assets", "wallets_connections",
        "stake_validators", "stake_delegations", "nodes", "banners", "price_alerts",
        "nft_collections", "nft_assets", "nft_assets_associations", "asset_links", "asset_market",
        "asset_lists", "search", "currency_rates", "fiat_transactions", "recent_assets",
        "perpetuals", "perpetuals_positions", "in_app_notifications", "support_messages")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation asks for. Room uses the
   * map to check that every required type converter has been supplied when the database is built.
   * The map has one entry per DAO field above.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
      _typeConvertersMap.put(WalletsDao::class,
          WalletsDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(AccountsDao::class,
          AccountsDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(AddressesDao::class,
          AddressesDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(ContactsDao::class,
          ContactsDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(AssetsDao::class,
          AssetsDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(BalancesDao::class,
          BalancesDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(PricesDao::class,
          PricesDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(TransactionsDao::class,
          TransactionsDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(ConnectionsDao::class,
          ConnectionsDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(StakeDao::class,
          StakeDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(NodesDao::class,
          NodesDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(BannersDao::class,
          BannersDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(PriceAlertsDao::class,
          PriceAlertsDao_Impl.getRequiredConverters())
      // The NftDao entry is on one line only because it fits. It works like every other entry.
      _typeConvertersMap.put(NftDao::class, NftDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(SearchDao::class,
          SearchDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(AssetListDao::class,
          AssetListDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(PerpetualDao::class,
          PerpetualDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(PerpetualPositionDao::class,
          PerpetualPositionDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(FiatTransactionsDao::class,
          FiatTransactionsDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(InAppNotificationsDao::class,
          InAppNotificationsDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(SupportMessagesDao::class,
          SupportMessagesDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the returned set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The list is always empty, so this class contributes no automatic migrations. Any move from an
   * older schema version must use migrations supplied some other way.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<@JvmSuppressWildcards Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily built WalletsDao. Every call on the same database instance gets the same
   * object.
   */
  public override fun walletsDao(): WalletsDao = _walletsDao.value

  public override fun accountsDao(): AccountsDao = _accountsDao.value

  public override fun addressesDao(): AddressesDao = _addressesDao.value

  public override fun contactsDao(): ContactsDao = _contactsDao.value

  public override fun assetsDao(): AssetsDao = _assetsDao.value

  public override fun balancesDao(): BalancesDao = _balancesDao.value

  public override fun pricesDao(): PricesDao = _pricesDao.value

  public override fun transactionsDao(): TransactionsDao = _transactionsDao.value

  public override fun connectionsDao(): ConnectionsDao = _connectionsDao.value

  public override fun stakeDao(): StakeDao = _stakeDao.value

  /**
   * The accessor name nodeDao differs from the field name _nodesDao and the type NodesDao. Callers
   * must use nodeDao().
   */
  public override fun nodeDao(): NodesDao = _nodesDao.value

  public override fun bannersDao(): BannersDao = _bannersDao.value

  public override fun priceAlertsDao(): PriceAlertsDao = _priceAlertsDao.value

  public override fun nftDao(): NftDao = _nftDao.value

  public override fun searchDao(): SearchDao = _searchDao.value

  public override fun assetListDao(): AssetListDao = _assetListDao.value

  public override fun perpetualDao(): PerpetualDao = _perpetualDao.value

  public override fun perpetualPositionDao(): PerpetualPositionDao = _perpetualPositionDao.value

  public override fun fiatTransactionsDao(): FiatTransactionsDao = _fiatTransactionsDao.value

  public override fun inAppNotificationsDao(): InAppNotificationsDao = _inAppNotificationsDao.value

  /**
   * The last accessor follows the same rule: one SupportMessagesDao per database, built on first
   * call.
   */
  public override fun supportMessagesDao(): SupportMessagesDao = _supportMessagesDao.value
}
