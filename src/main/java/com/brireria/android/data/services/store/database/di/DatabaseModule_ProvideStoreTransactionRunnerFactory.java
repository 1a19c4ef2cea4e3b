package com.brireria.android.data.services.store.database.di;

import com.brireria.android.data.services.store.database.StoreTransactionRunner;

/**
 * The transaction runner binding of the database module: stores that write several tables at once
 * run through it, so a failure leaves none of them half written.
 */
public final class DatabaseModule_ProvideStoreTransactionRunnerFactory {
    private DatabaseModule_ProvideStoreTransactionRunnerFactory() {
    }

    public static StoreTransactionRunner provideStoreTransactionRunner(StoreTransactionRunner runner) {
        if (runner == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return runner;
    }
}
