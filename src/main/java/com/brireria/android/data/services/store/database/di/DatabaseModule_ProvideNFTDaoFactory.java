package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.NftDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The NftDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideNFTDaoFactory {
    private DatabaseModule_ProvideNFTDaoFactory() {
    }

    public static NftDao provideNFTDao(GemDatabase database) {
        NftDao dao = database.nftDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
