/*
 * Binds a PriceAlertsDao_Impl and a DaoQuery into a one-argument function that takes a
 * DbConnection and runs one of two static DAO methods, chosen by the variant byte.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.brireria.android.data.services.store.database.PriceAlertsDao_Impl;

public final class PriceAlertsDaoCall implements Function1 {
    public final byte variant;
    public final DaoQuery query;
    public final PriceAlertsDao_Impl dao;

    public PriceAlertsDaoCall(PriceAlertsDao_Impl priceAlertsDao_Impl, DaoQuery daoQuery, byte b) {
        this.variant = b;
        this.dao = priceAlertsDao_Impl;
        this.query = daoQuery;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        byte b = this.variant;
        DaoQuery daoQuery = this.query;
        PriceAlertsDao_Impl priceAlertsDao_Impl = this.dao;
        DbConnection connection = (DbConnection) obj;
        // Variant 0 runs queryAlerts; every other byte, not only 1, runs executeAlerts.
        switch (b) {
            case 0:
                return PriceAlertsDao_Impl.queryAlerts(priceAlertsDao_Impl, daoQuery, connection);
            default:
                return PriceAlertsDao_Impl.executeAlerts(priceAlertsDao_Impl, daoQuery, connection);
        }
    }
}
