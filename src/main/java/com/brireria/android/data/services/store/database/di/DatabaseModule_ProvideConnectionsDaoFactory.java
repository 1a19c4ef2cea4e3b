package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.ConnectionsDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The ConnectionsDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideConnectionsDaoFactory {
    private DatabaseModule_ProvideConnectionsDaoFactory() {
    }

    public static ConnectionsDao provideConnectionsDao(GemDatabase database) {
        ConnectionsDao dao = database.connectionsDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
