package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.TransactionsDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The TransactionsDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideTransactionsDaoFactory {
    private DatabaseModule_ProvideTransactionsDaoFactory() {
    }

    public static TransactionsDao provideTransactionsDao(GemDatabase database) {
        TransactionsDao dao = database.transactionsDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
