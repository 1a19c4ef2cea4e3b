/*
 * Hands the dependency graph the in-app notifications DAO taken from the given database, throwing
 * NullPointerException instead of returning null if the database returns none.
 */
package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.InAppNotificationsDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The InAppNotificationsDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideInAppNotificationsDaoFactory {
    /**
     * The private constructor keeps the class to its static provider.
     */
    private DatabaseModule_ProvideInAppNotificationsDaoFactory() {
    }

    public static InAppNotificationsDao provideInAppNotificationsDao(GemDatabase database) {
        InAppNotificationsDao dao = database.inAppNotificationsDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
