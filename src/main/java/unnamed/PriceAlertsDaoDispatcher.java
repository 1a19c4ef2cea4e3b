/*
 * Binds a price-alerts DAO and a mode into a one-argument function that takes an SQLite connection
 * and runs one of two DAO queries on it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import com.brireria.android.data.services.store.database.PriceAlertsDao_Impl;

public final class PriceAlertsDaoDispatcher implements Function1 {
    public final byte mode;
    public final PriceAlertsDao_Impl dao;

    public PriceAlertsDaoDispatcher(PriceAlertsDao_Impl priceAlertsDao_Impl, byte mode) {
        this.mode = mode;
        this.dao = priceAlertsDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        PriceAlertsDao_Impl priceAlertsDao_Impl = this.dao;
        SQLiteConnection continuation2 = (SQLiteConnection) obj;
        // Mode 0 runs queryAlertsWithAssets, and any other mode value runs queryAllAlerts; the
        // static DAO method's result is returned unchanged.
        switch (mode) {
            case 0:
                return PriceAlertsDao_Impl.queryAlertsWithAssets(priceAlertsDao_Impl, continuation2);
            default:
                return PriceAlertsDao_Impl.queryAllAlerts(priceAlertsDao_Impl, continuation2);
        }
    }
}
