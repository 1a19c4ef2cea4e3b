package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.StakeDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The StakeDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideStakeDaoFactory {
    private DatabaseModule_ProvideStakeDaoFactory() {
    }

    public static StakeDao provideStakeDao(GemDatabase database) {
        StakeDao dao = database.stakeDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
