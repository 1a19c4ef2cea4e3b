/*
 * Holds the wallets and connections DAOs together as two final fields, null-checking both before
 * storing them.
 */
package unnamed;

import com.brireria.android.data.services.store.database.ConnectionsDao;
import com.brireria.android.data.services.store.database.WalletsDao;

public final class WalletAndConnectionDaos {
    public final WalletsDao walletsDao;
    public final ConnectionsDao connectionsDao;

    public WalletAndConnectionDaos(WalletsDao wallets, ConnectionsDao connections, byte kind) {
        wallets.getClass();
        connections.getClass();
        // Both branches store the same two values, so kind has no effect on the fields.
        switch (kind) {
            case 1 -> {
                this.walletsDao = wallets;
                this.connectionsDao = connections;
            }
            default -> {
                this.walletsDao = wallets;
                this.connectionsDao = connections;
            }
        }
    }
}
