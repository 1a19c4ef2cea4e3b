package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.PerpetualDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The PerpetualDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvidePerpetualDaoFactory {
    private DatabaseModule_ProvidePerpetualDaoFactory() {
    }

    public static PerpetualDao providePerpetualDao(GemDatabase database) {
        PerpetualDao dao = database.perpetualDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
