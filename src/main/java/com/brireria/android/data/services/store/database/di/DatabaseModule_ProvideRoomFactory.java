package com.brireria.android.data.services.store.database.di;

import android.content.Context;

import androidx.room.Room;

import com.brireria.android.data.services.store.database.GemDatabase;

import unnamed.DatabaseHolder;

/**
 * The database binding of the database module: the app's one Room database, opened once per
 * process in the application's data directory. The holder keeps the database's key material; the
 * database file itself is plain SQLite here, since no SQLCipher open helper is on the class path.
 */
public final class DatabaseModule_ProvideRoomFactory {
    public static final String DATABASE_NAME = "gem.db";

    private DatabaseModule_ProvideRoomFactory() {
    }

    public static GemDatabase provideRoom(Context context, DatabaseHolder holder) {
        if (holder == null) {
            throw new NullPointerException("database holder");
        }
        return Room.databaseBuilder(context.getApplicationContext(), GemDatabase.class, DATABASE_NAME).build();
    }
}
