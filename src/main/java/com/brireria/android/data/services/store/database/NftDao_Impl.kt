/*
 * Runs the NFT SQL against the Room database. Collections and assets are written through upsert
 * adapters whose INSERT and UPDATE share one binder per entity. Ownership rows go through an
 * INSERT OR IGNORE adapter, and updateWalletNfts wraps the interface's four-step body in one
 * transaction. Reads are Flows that list every table their SQL touches and share two row readers,
 * which find columns by name and turn chain text back into values. Binders and readers must agree
 * on column names, on nullability, and on the text forms of Chain and VerificationStatus.
 */
package com.brireria.android.data.services.store.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbNFTAsset
import com.brireria.android.data.services.store.database.entities.DbNFTAssociation
import com.brireria.android.data.services.store.database.entities.DbNFTCollection
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.VerificationStatus

/**
 * Implementation of [NftDao] in the shape of Room's generated DAOs.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class NftDao_Impl(
  private val __db: RoomDatabase,
) : NftDao {
  /**
   * Used by both binders to write chain as text through fromChain and by both readers to convert
   * it back through toChain.
   */
  private val __chainConverters: ChainConverters = ChainConverters()

  /**
   * EntityUpsertAdapter runs the INSERT first. When that fails on a unique constraint, it runs the
   * UPDATE for the same entity, so an existing collection keeps its row and has every field
   * overwritten.
   */
  private val __upsertAdapterOfDbNFTCollection: EntityUpsertAdapter<DbNFTCollection> = EntityUpsertAdapter<DbNFTCollection>(object : EntityInsertAdapter<DbNFTCollection>() {
    protected override fun createQuery(): String =
        "INSERT INTO `nft_collections` (`id`,`name`,`description`,`chain`,`contractAddress`,`imageUrl`,`status`,`links`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbNFTCollection) {
      __bindDbNFTCollection(statement, entity)
    }
  }, object : EntityDeleteOrUpdateAdapter<DbNFTCollection>() {
    protected override fun createQuery(): String =
        "UPDATE `nft_collections` SET `id` = ?,`name` = ?,`description` = ?,`chain` = ?,`contractAddress` = ?,`imageUrl` = ?,`status` = ?,`links` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DbNFTCollection) {
      __bindDbNFTCollection(statement, entity)
      // Positions 1 to 8 fill the SET exactly as in the INSERT; position 9 is the WHERE id, so
      // only the row whose id matches the entity is updated.
      statement.bindText(9, entity.id)
    }
  })

  /**
   * Assets use the same upsert scheme with twelve columns; the update binder puts the WHERE id at
   * position 13.
   */
  private val __upsertAdapterOfDbNFTAsset: EntityUpsertAdapter<DbNFTAsset> = EntityUpsertAdapter<DbNFTAsset>(object : EntityInsertAdapter<DbNFTAsset>() {
    protected override fun createQuery(): String =
        "INSERT INTO `nft_assets` (`id`,`collection_id`,`token_id`,`token_type`,`name`,`description`,`chain`,`contract_address`,`image_url`,`attributes`,`resource_url`,`resource_mime_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbNFTAsset) {
      __bindDbNFTAsset(statement, entity)
    }
  }, object : EntityDeleteOrUpdateAdapter<DbNFTAsset>() {
    protected override fun createQuery(): String =
        "UPDATE `nft_assets` SET `id` = ?,`collection_id` = ?,`token_id` = ?,`token_type` = ?,`name` = ?,`description` = ?,`chain` = ?,`contract_address` = ?,`image_url` = ?,`attributes` = ?,`resource_url` = ?,`resource_mime_type` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DbNFTAsset) {
      __bindDbNFTAsset(statement, entity)
      statement.bindText(13, entity.id)
    }
  })

  /**
   * OR IGNORE turns a pair that conflicts with a stored one into a silent no-op, instead of an
   * error that would abort the batch and its transaction.
   */
  private val __insertAdapterOfDbNFTAssociation: EntityInsertAdapter<DbNFTAssociation> = object : EntityInsertAdapter<DbNFTAssociation>() {
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `nft_assets_associations` (`wallet_id`,`asset_id`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DbNFTAssociation) {
      statement.bindText(1, entity.walletId)
      statement.bindText(2, entity.assetId)
    }
  }

  /**
   * A write run in a transaction: the list is stored whole, or not at all on failure, whether this
   * is called directly or from updateWalletNfts.
   */
  public override suspend fun upsertCollections(collections: List<DbNFTCollection>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDbNFTCollection.upsert(_connection, collections)
  }

  public override suspend fun upsertAssets(assets: List<DbNFTAsset>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDbNFTAsset.upsert(_connection, assets)
  }

  public override suspend fun addAssociations(associations: List<DbNFTAssociation>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbNFTAssociation.insert(_connection, associations)
  }

  /**
   * Removes only the ownership rows; the wallet's former collections and assets stay in their
   * tables.
   */
  public override suspend fun deleteAssociations(walletId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM nft_assets_associations WHERE wallet_id = ?")
    try {
      _stmt.bindText(1, walletId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * performInTransactionSuspending opens one transaction around the default body, and the four DAO
   * calls inside run within it. A failure in any step rolls back all four, and Flows over these
   * tables see either the old ownership or the new one, not the emptied state between the delete
   * and the add.
   */
  public override suspend fun updateWalletNfts(
    walletId: String,
    collections: List<DbNFTCollection>,
    assets: List<DbNFTAsset>,
  ): Unit = performInTransactionSuspending(__db) {
    // super@NftDao_Impl reaches the interface's default body; calling updateWalletNfts on this
    // would recurse into this override.
    super@NftDao_Impl.updateWalletNfts(walletId, collections, assets)
  }

  /**
   * All three tables are watched because the subquery reads assets and ownership rows; a wallet
   * gaining an asset in a new collection makes the list emit again.
   */
  public override fun getCollections(walletId: String): Flow<List<DbNFTCollection>> {
    val _sql: String = "SELECT * FROM nft_collections WHERE id IN (SELECT nft_assets.collection_id FROM nft_assets JOIN nft_assets_associations ON nft_assets_associations.asset_id = nft_assets.id WHERE nft_assets_associations.wallet_id = ?) ORDER BY name"
    return createFlow(__db, false, arrayOf("nft_collections", "nft_assets", "nft_assets_associations")) { _connection ->
      __queryCollections(_connection, _sql, walletId)
    }
  }

  /**
   * There is no ORDER BY, so rows come in whatever order SQLite yields; __queryAssets finds the
   * nft_assets.* columns by name.
   */
  public override fun getAssets(walletId: String): Flow<List<DbNFTAsset>> {
    val _sql: String = "SELECT nft_assets.* FROM nft_assets JOIN nft_assets_associations ON nft_assets_associations.asset_id = nft_assets.id WHERE nft_assets_associations.wallet_id = ?"
    return createFlow(__db, false, arrayOf("nft_assets", "nft_assets_associations")) { _connection ->
      __queryAssets(_connection, _sql, walletId)
    }
  }

  /**
   * Reuses the list reader with the id as its one argument. It emits null when no collection has
   * that id, and the first row when several match.
   */
  public override fun getCollection(id: String): Flow<DbNFTCollection?> {
    val _sql: String = "SELECT * FROM nft_collections WHERE id = ?"
    return createFlow(__db, false, arrayOf("nft_collections")) { _connection ->
      __queryCollections(_connection, _sql, id).firstOrNull()
    }
  }

  public override fun getAsset(id: String): Flow<DbNFTAsset?> {
    val _sql: String = "SELECT * FROM nft_assets WHERE id = ?"
    return createFlow(__db, false, arrayOf("nft_assets")) { _connection ->
      __queryAssets(_connection, _sql, id).firstOrNull()
    }
  }

  public override fun isAssetOwned(walletId: String, assetId: String): Flow<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM nft_assets_associations WHERE wallet_id = ? AND asset_id = ?)"
    return createFlow(__db, false, arrayOf("nft_assets_associations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, walletId)
        _stmt.bindText(2, assetId)
        // EXISTS yields one row holding 1 or 0. A wallet holding the asset gives 1, so true; the
        // step check makes a missing row read as false.
        _stmt.step() && _stmt.getLong(0) != 0L
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Shared by getCollections and getCollection. It binds argument to position 1 only, so _sql must
   * have exactly one placeholder. Column indices come from the result's names, which both SELECT *
   * queries supply, and a missing name throws.
   */
  private fun __queryCollections(_connection: SQLiteConnection, _sql: String, argument: String): List<DbNFTCollection> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, argument)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
      val _columnIndexOfContractAddress: Int = getColumnIndexOrThrow(_stmt, "contractAddress")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, "links")
      val _result: MutableList<DbNFTCollection> = mutableListOf()
      // Nullable columns are checked with isNull before reading. Status text goes through
      // VerificationStatus.valueOf, which throws IllegalArgumentException for text that is not a
      // constant name, so stored status must be written as __bindDbNFTCollection writes it.
      while (_stmt.step()) {
        _result.add(
          DbNFTCollection(
            id = _stmt.getText(_columnIndexOfId),
            name = _stmt.getText(_columnIndexOfName),
            description = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription),
            chain = __chainConverters.toChain(_stmt.getText(_columnIndexOfChain)),
            contractAddress = _stmt.getText(_columnIndexOfContractAddress),
            imageUrl = _stmt.getText(_columnIndexOfImageUrl),
            status = if (_stmt.isNull(_columnIndexOfStatus)) null else VerificationStatus.valueOf(_stmt.getText(_columnIndexOfStatus)),
            links = if (_stmt.isNull(_columnIndexOfLinks)) null else _stmt.getText(_columnIndexOfLinks),
          )
        )
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The asset counterpart of __queryCollections, with the same one-placeholder rule; it serves
   * getAssets and getAsset.
   */
  private fun __queryAssets(_connection: SQLiteConnection, _sql: String, argument: String): List<DbNFTAsset> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, argument)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collection_id")
      val _columnIndexOfTokenId: Int = getColumnIndexOrThrow(_stmt, "token_id")
      val _columnIndexOfTokenType: Int = getColumnIndexOrThrow(_stmt, "token_type")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
      val _columnIndexOfContractAddress: Int = getColumnIndexOrThrow(_stmt, "contract_address")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
      val _columnIndexOfAttributes: Int = getColumnIndexOrThrow(_stmt, "attributes")
      val _columnIndexOfResourceUrl: Int = getColumnIndexOrThrow(_stmt, "resource_url")
      val _columnIndexOfResourceMimeType: Int = getColumnIndexOrThrow(_stmt, "resource_mime_type")
      val _result: MutableList<DbNFTAsset> = mutableListOf()
      // description, contract_address and attributes may be NULL and come back as null; every
      // other column is read as non-null text.
      while (_stmt.step()) {
        _result.add(
          DbNFTAsset(
            id = _stmt.getText(_columnIndexOfId),
            collectionId = _stmt.getText(_columnIndexOfCollectionId),
            tokenId = _stmt.getText(_columnIndexOfTokenId),
            tokenType = _stmt.getText(_columnIndexOfTokenType),
            name = _stmt.getText(_columnIndexOfName),
            description = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription),
            chain = __chainConverters.toChain(_stmt.getText(_columnIndexOfChain)),
            contractAddress = if (_stmt.isNull(_columnIndexOfContractAddress)) null else _stmt.getText(_columnIndexOfContractAddress),
            imageUrl = _stmt.getText(_columnIndexOfImageUrl),
            attributes = if (_stmt.isNull(_columnIndexOfAttributes)) null else _stmt.getText(_columnIndexOfAttributes),
            resourceUrl = _stmt.getText(_columnIndexOfResourceUrl),
            resourceMimeType = _stmt.getText(_columnIndexOfResourceMimeType),
          )
        )
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Positions 1 to 8 follow the INSERT column list, and the UPDATE binder reuses them, so both
   * statements must keep that order. status is stored as the enum constant's name, or as NULL when
   * it is absent.
   */
  private fun __bindDbNFTCollection(statement: SQLiteStatement, entity: DbNFTCollection) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.name)
    __bindNullableText(statement, 3, entity.description)
    statement.bindText(4, __chainConverters.fromChain(entity.chain))
    statement.bindText(5, entity.contractAddress)
    statement.bindText(6, entity.imageUrl)
    __bindNullableText(statement, 7, entity.status?.name)
    __bindNullableText(statement, 8, entity.links)
  }

  /**
   * Positions 1 to 12 follow the asset column list shared by INSERT and UPDATE; description,
   * contractAddress and attributes are the nullable ones.
   */
  private fun __bindDbNFTAsset(statement: SQLiteStatement, entity: DbNFTAsset) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.collectionId)
    statement.bindText(3, entity.tokenId)
    statement.bindText(4, entity.tokenType)
    statement.bindText(5, entity.name)
    __bindNullableText(statement, 6, entity.description)
    statement.bindText(7, __chainConverters.fromChain(entity.chain))
    __bindNullableText(statement, 8, entity.contractAddress)
    statement.bindText(9, entity.imageUrl)
    __bindNullableText(statement, 10, entity.attributes)
    statement.bindText(11, entity.resourceUrl)
    statement.bindText(12, entity.resourceMimeType)
  }

  /**
   * Writes SQL NULL for a null value, which the readers detect with isNull and turn back into
   * null.
   */
  private fun __bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  public companion object {
    /**
     * No converters must be supplied from outside; the ChainConverters used here is created by the
     * class itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
