/*
 * A database callback that runs one WalletsDao_Impl query for a fixed wallet id on the
 * SQLiteConnection it receives. Selector 0 calls queryWalletWithAccountsByIdNow and any other
 * value calls loadWalletById. walletId and dao are fixed at construction, while each call supplies
 * its own connection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import com.brireria.android.data.services.store.database.WalletsDao_Impl;

public final class WalletsDaoAction implements Function1 {
    public final byte selector;
    public final String walletId;
    public final WalletsDao_Impl dao;

    public WalletsDaoAction(String walletId, WalletsDao_Impl dao, byte selector) {
        this.selector = selector;
        this.walletId = walletId;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        switch(this.selector) {
            case 0: {
                return WalletsDao_Impl.queryWalletWithAccountsByIdNow(this.walletId, this.dao, ((SQLiteConnection)connection));
            }
            default: {
                return WalletsDao_Impl.loadWalletById(this.walletId, this.dao, ((SQLiteConnection)connection));
            }
        }
    }
}
