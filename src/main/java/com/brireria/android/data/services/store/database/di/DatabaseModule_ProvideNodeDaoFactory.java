package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.NodesDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The NodesDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideNodeDaoFactory {
    private DatabaseModule_ProvideNodeDaoFactory() {
    }

    public static NodesDao provideNodeDao(GemDatabase database) {
        NodesDao dao = database.nodeDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
