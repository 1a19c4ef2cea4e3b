/*
 * A deferred database write for one connection entity. Invoking it with an open SQLiteConnection
 * inserts or updates the captured DbConnection through ConnectionsDao_Impl and returns the result
 * of that call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import com.brireria.android.data.services.store.database.ConnectionsDao_Impl;
import com.brireria.android.data.services.store.database.entities.DbConnection;

public final class ConnectionDaoAction implements Function1 {
    public final byte variant;
    public final ConnectionsDao_Impl dao;
    public final DbConnection entity;

    public ConnectionDaoAction(ConnectionsDao_Impl connectionsDao_Impl, DbConnection dbConnection, byte b) {
        this.variant = b;
        this.dao = connectionsDao_Impl;
        this.entity = dbConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 inserts the entity. Any other byte updates the same entity, so the byte chosen
        // at construction fixes the operation.
        switch (this.variant) {
            case 0:
                return ConnectionsDao_Impl.insertConnection(this.dao, this.entity, (SQLiteConnection) obj);
            default:
                return ConnectionsDao_Impl.updateConnection(this.dao, this.entity, (SQLiteConnection) obj);
        }
    }
}
