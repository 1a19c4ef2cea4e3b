/*
 * Deletes one wallets_connections row per DbConnection, matched only by id; ConnectionsDao_Impl
 * uses it for deleteAll with a list.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.entities.DbConnection
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class DbConnectionDeleteAdapter() : EntityDeleteOrUpdateAdapter<DbConnection>() {
  protected override fun createQuery(): String = "DELETE FROM `wallets_connections` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DbConnection) {
    statement.bindText(1, entity.id)
  }
}
