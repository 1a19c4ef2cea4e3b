package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.BalancesDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The BalancesDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideBalancesDaoFactory {
    private DatabaseModule_ProvideBalancesDaoFactory() {
    }

    public static BalancesDao provideBalancesDao(GemDatabase database) {
        BalancesDao dao = database.balancesDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
