package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.FiatTransactionsDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The FiatTransactionsDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideFiatTransactionsDaoFactory {
    private DatabaseModule_ProvideFiatTransactionsDaoFactory() {
    }

    public static FiatTransactionsDao provideFiatTransactionsDao(GemDatabase database) {
        FiatTransactionsDao dao = database.fiatTransactionsDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
