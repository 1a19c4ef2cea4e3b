package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.PricesDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The PricesDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvidePricesDaoFactory {
    private DatabaseModule_ProvidePricesDaoFactory() {
    }

    public static PricesDao providePricesDao(GemDatabase database) {
        PricesDao dao = database.pricesDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
