package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.PriceAlertsDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The PriceAlertsDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvidePriceAlertsDaoFactory {
    private DatabaseModule_ProvidePriceAlertsDaoFactory() {
    }

    public static PriceAlertsDao providePriceAlertsDao(GemDatabase database) {
        PriceAlertsDao dao = database.priceAlertsDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
