package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.SearchDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The SearchDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideSearchDaoFactory {
    private DatabaseModule_ProvideSearchDaoFactory() {
    }

    public static SearchDao provideSearchDao(GemDatabase database) {
        SearchDao dao = database.searchDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
