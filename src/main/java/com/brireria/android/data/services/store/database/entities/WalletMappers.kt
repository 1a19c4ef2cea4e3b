package com.brireria.android.data.services.store.database.entities

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A stored wallet with its accounts (none for a wallet whose accounts are not written yet). */
data class DbWalletWithAccounts(
    val wallet: DbWallet,
    val accounts: List<DbAccount>,
)

/**
 * The wallets of a wallets-with-accounts query, in list order (their position). A LEFT JOIN gives
 * a wallet without accounts an empty account list.
 */
fun Flow<Map<DbWallet, List<DbAccount>>>.toDTO(): Flow<List<DbWalletWithAccounts>> =
    map { rows -> rows.entries.sortedBy { it.key.position }.map { (wallet, accounts) -> DbWalletWithAccounts(wallet, accounts) } }
