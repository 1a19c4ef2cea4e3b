/*
 * Room DAO over the `addresses` table. Rows are written either by replacing or by ignoring
 * conflicts, and are deleted by chain, address and type. Batch renames and deletes go through
 * default methods: each loops over its list, calls the single-row query for each item, and wraps
 * the whole loop in one transaction.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brireria.android.data.services.store.database.entities.AddressNameUpdate
import com.brireria.android.data.services.store.database.entities.DbAddress
import unnamed.AddressType
import unnamed.Chain
import unnamed.VerificationStatus

/**
 * Known names of addresses. [updateNames] and [deleteNames] run their steps in one transaction.
 */
@Dao
interface AddressesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(addresses: List<DbAddress>)

    /**
     * IGNORE leaves an existing row with the same key untouched, so known names are never
     * overwritten here.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIgnore(addresses: List<DbAddress>)

    @Query("DELETE FROM addresses WHERE chain = :chain AND address = :address AND type = :type")
    suspend fun delete(chain: Chain, address: String, type: AddressType)

    /**
     * There is no ORDER BY, so when an address has rows of several types, which row comes back is
     * not defined.
     */
    @Query("SELECT * FROM addresses WHERE chain = :chain AND address = :address LIMIT 1")
    suspend fun get(chain: Chain, address: String): DbAddress?

    @Query(
        "UPDATE addresses SET name = :name, type = :type, status = :status, imageUrl = :imageUrl " +
            "WHERE chain = :chain AND address = :address AND type IN (:replacesTypes)"
    )
    /**
     * Only rows whose current type is in replacesTypes are rewritten, which lets a new name
     * override only the chosen kinds. An empty list matches no row.
     */
    suspend fun updateAddressName(
        chain: Chain,
        address: String,
        name: String,
        type: AddressType,
        status: VerificationStatus,
        imageUrl: String?,
        replacesTypes: List<AddressType>,
    )

    @Transaction
    suspend fun updateNames(updates: List<AddressNameUpdate>) {
        // If one update throws, the transaction rolls back all earlier updates of the batch.
        for (update in updates) {
            updateAddressName(
                update.chain,
                update.address,
                update.name,
                update.type,
                update.status,
                update.imageUrl,
                update.replacesTypes,
            )
        }
    }

    @Transaction
    suspend fun deleteNames(addresses: List<DbAddress>) {
        // Each delete matches chain, address and type, so other typed names of the same address
        // stay.
        for (address in addresses) {
            delete(address.chain, address.address, address.type)
        }
    }
}
