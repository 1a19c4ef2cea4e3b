/*
 * Wraps a deferred AssetsDao_Impl call as a one-argument function. The SQL, DAO and Chain are
 * bound up front, and the argument passed to invoke supplies the Message3 the call runs with.
 */
package unnamed;

import com.brireria.android.data.services.store.database.AssetsDao_Impl;

public final class AssetsDaoAction implements ResultFunction {
    public final byte variant;
    public final String sql;
    public final AssetsDao_Impl dao;
    public final Chain accountType;

    public AssetsDaoAction(String sql, AssetsDao_Impl dao, Chain accountType, byte variant) {
        this.variant = variant;
        this.sql = sql;
        this.dao = dao;
        this.accountType = accountType;
    }

    @Override
    public final Object invoke(Object content) {
        byte variant = this.variant;
        Chain accountType = this.accountType;
        AssetsDao_Impl dao = this.dao;
        String sql = this.sql;
        // Any argument that is not a Message3 fails here with ClassCastException.
        Message3 connection = (Message3) content;
        // Variant 0 runs runQuery. Every other value, not just 1, runs runUpdate.
        switch (variant) {
            case 0:
                return AssetsDao_Impl.runQuery(sql, dao, accountType, connection);
            default:
                return AssetsDao_Impl.runUpdate(sql, dao, accountType, connection);
        }
    }
}
