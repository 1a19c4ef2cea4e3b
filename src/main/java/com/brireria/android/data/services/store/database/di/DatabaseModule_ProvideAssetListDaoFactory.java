package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.AssetListDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The AssetListDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideAssetListDaoFactory {
    private DatabaseModule_ProvideAssetListDaoFactory() {
    }

    public static AssetListDao provideAssetListDao(GemDatabase database) {
        AssetListDao dao = database.assetListDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
