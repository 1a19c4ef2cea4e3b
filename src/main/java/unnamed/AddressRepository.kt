package unnamed

import com.brireria.android.data.services.store.database.AccountsDao
import com.brireria.android.data.services.store.database.AddressesDao
import com.brireria.android.data.services.store.database.WalletsDao
import com.brireria.android.data.services.store.database.entities.AddressNameUpdate
import com.brireria.android.data.services.store.database.entities.DbAddress
import uniffi.gemstone.AddressName
import uniffi.gemstone.GemAddressNameUpdate
import uniffi.gemstone.GemAddressStore

/**
 * Known names of addresses (validators, contracts, contacts, the user's own wallets) that the
 * native core resolves and caches. An address of one of the user's wallets is named after it.
 */
class AddressRepository(
    @JvmField val addressesDao: AddressesDao,
    @JvmField val accountsDao: AccountsDao,
    @JvmField val walletsDao: WalletsDao,
) : GemAddressStore {
    override suspend fun deleteAddressNames(names: List<AddressName>) {
        addressesDao.deleteNames(names.map { it.toDb() })
    }

    /** The stored name, else the name of the user's wallet that owns the address. */
    override suspend fun getAddressName(chain: String, address: String): AddressName? {
        addressesDao.get(parseChain(chain), address)?.let { return it.toAddressName() }
        val account = accountsDao.getByAddress(parseChain(chain), address).firstOrNull() ?: return null
        val wallet = walletsDao.getByIdNow(account.walletId).keys.firstOrNull() ?: return null
        return AddressName(chain, address, wallet.name, uniffi.gemstone.AddressType.INTERNAL_WALLET, uniffi.gemstone.VerificationStatus.VERIFIED, wallet.imageUrl)
    }

    /** New names are added; a name replaces an existing one only of the types it replaces. */
    override suspend fun saveAddressNames(updates: List<GemAddressNameUpdate>) {
        addressesDao.insertIgnore(updates.map { it.name.toDb() })
        addressesDao.updateNames(
            updates.map { update ->
                val name = update.name
                AddressNameUpdate(
                    parseChain(name.chain), name.address, name.name, name.addressType.toDb(), name.status.toDb(), name.imageUrl,
                    update.replacesTypes.map { it.toDb() },
                )
            }
        )
    }
}

private fun AddressName.toDb() = DbAddress(parseChain(chain), address, null, name, addressType.toDb(), status.toDb(), imageUrl)

private fun DbAddress.toAddressName() = AddressName(
    chain.id, address, name,
    uniffi.gemstone.AddressType.entries[type.ordinal],
    uniffi.gemstone.VerificationStatus.entries[status.ordinal],
    imageUrl,
)

private fun uniffi.gemstone.AddressType.toDb(): AddressType = AddressType.entries[ordinal]

private fun uniffi.gemstone.VerificationStatus.toDb(): VerificationStatus = VerificationStatus.entries[ordinal]
