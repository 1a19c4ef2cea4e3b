package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.ContactsDao;
import com.brireria.android.data.services.store.database.GemDatabase;

/** The ContactsDao binding of the database module: the DAO of the app's one database. */
public final class DatabaseModule_ProvideContactsDaoFactory {
    private DatabaseModule_ProvideContactsDaoFactory() {
    }

    public static ContactsDao provideContactsDao(GemDatabase database) {
        ContactsDao dao = database.contactsDao();
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
