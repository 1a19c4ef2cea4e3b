/*
 * Wraps one asset insert or update as a function of a database connection, so the connection is
 * supplied only when the call runs.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.brireria.android.data.services.store.database.AssetsDao_Impl;
import com.brireria.android.data.services.store.database.entities.DbAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AssetDaoCallback implements Function1 {
    public final byte kind;
    public final AssetsDao_Impl dao;
    public final DbAsset asset;

    public AssetDaoCallback(AssetsDao_Impl impl, DbAsset asset, byte kind) {
        this.kind = kind;
        this.dao = impl;
        this.asset = asset;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        // Kind 0 inserts and any other value updates; the argument must be a SQLiteConnection or
        // the cast throws.
        if (this.kind == 0) {
            return AssetsDao_Impl.insertAsset(this.dao, this.asset, connection);
        } else {
            return AssetsDao_Impl.updateAsset(this.dao, this.asset, connection);
        }
    }
}
