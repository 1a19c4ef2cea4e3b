package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.AssetsDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The AssetsDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideAssetsDaoFactory {
    private DatabaseModule_ProvideAssetsDaoFactory() {
    }

    public static AssetsDao provideAssetsDao(GemDatabase database) {
        AssetsDao dao = database.assetsDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
