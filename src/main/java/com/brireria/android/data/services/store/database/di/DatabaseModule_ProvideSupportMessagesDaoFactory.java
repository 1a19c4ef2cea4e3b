package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.SupportMessagesDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The SupportMessagesDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideSupportMessagesDaoFactory {
    private DatabaseModule_ProvideSupportMessagesDaoFactory() {
    }

    public static SupportMessagesDao provideSupportMessagesDao(GemDatabase database) {
        SupportMessagesDao dao = database.supportMessagesDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
