package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.BannersDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The BannersDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideBannersDaoFactory {
    private DatabaseModule_ProvideBannersDaoFactory() {
    }

    public static BannersDao provideBannersDao(GemDatabase database) {
        BannersDao dao = database.bannersDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
