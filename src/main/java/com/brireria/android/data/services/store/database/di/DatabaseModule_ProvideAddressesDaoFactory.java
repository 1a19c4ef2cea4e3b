package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.AddressesDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The AddressesDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideAddressesDaoFactory {
    private DatabaseModule_ProvideAddressesDaoFactory() {
    }

    public static AddressesDao provideAddressesDao(GemDatabase database) {
        AddressesDao dao = database.addressesDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
