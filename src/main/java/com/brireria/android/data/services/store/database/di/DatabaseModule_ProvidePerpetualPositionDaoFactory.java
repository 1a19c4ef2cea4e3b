/*
 * Hands the dependency graph the perpetual position DAO taken from the given database; if the
 * database returns null, the method throws NullPointerException instead of passing the null on.
 */
package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.PerpetualPositionDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The PerpetualPositionDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvidePerpetualPositionDaoFactory {
    /**
     * The private constructor keeps the class to its static provider.
     */
    private DatabaseModule_ProvidePerpetualPositionDaoFactory() {
    }

    public static PerpetualPositionDao providePerpetualPositionDao(GemDatabase database) {
        PerpetualPositionDao dao = database.perpetualPositionDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
