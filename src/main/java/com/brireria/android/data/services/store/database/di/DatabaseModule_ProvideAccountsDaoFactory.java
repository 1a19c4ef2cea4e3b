package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.AccountsDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The AccountsDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideAccountsDaoFactory {
    private DatabaseModule_ProvideAccountsDaoFactory() {
    }

    public static AccountsDao provideAccountsDao(GemDatabase database) {
        AccountsDao dao = database.accountsDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
