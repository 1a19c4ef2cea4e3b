/*
 * Callback that, given a SQLiteConnection, runs one static PerpetualDao_Impl operation for the
 * captured symbol and DAO. Id 0 selects executeForSymbol, and every other id selects
 * queryForSymbol. The operation's result is returned as is.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

import com.brireria.android.data.services.store.database.PerpetualDao_Impl;

public final class PerpetualDaoCallback implements Function1 {
    public final byte $id;
    public final String symbol;
    public final PerpetualDao_Impl dao;

    public PerpetualDaoCallback(String s, PerpetualDao_Impl perpetualDao_Impl, byte b) {
        this.$id = b;
        this.symbol = s;
        this.dao = perpetualDao_Impl;
    }

    @Override
    public final Object invoke(Object connection) {
        byte id = this.$id;
        PerpetualDao_Impl dao = this.dao;
        String symbol = this.symbol;
        SQLiteConnection sqLite = (SQLiteConnection) connection;
        switch (id) {
            case 0:
                return PerpetualDao_Impl.executeForSymbol(symbol, dao, sqLite);
            default:
                return PerpetualDao_Impl.queryForSymbol(symbol, dao, sqLite);
        }
    }
}
