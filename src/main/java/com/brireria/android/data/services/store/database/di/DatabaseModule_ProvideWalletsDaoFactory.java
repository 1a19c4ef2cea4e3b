package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.WalletsDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The WalletsDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideWalletsDaoFactory {
    private DatabaseModule_ProvideWalletsDaoFactory() {
    }

    public static WalletsDao provideWalletsDao(GemDatabase database) {
        WalletsDao dao = database.walletsDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
