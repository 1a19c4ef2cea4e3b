package unnamed

import com.brireria.android.data.services.store.database.WalletsDao

/**
 * Hands the wallets DAO to services built outside the database module (the password migration,
 * the device session, the security provider). The registry sets [walletsDao] right after creating
 * the holder.
 */
class WalletDaoHolder {
    @JvmField
    var walletsDao: WalletsDao? = null

    val dao: WalletsDao
        get() = walletsDao ?: throw IllegalStateException("wallets DAO not set")
}
