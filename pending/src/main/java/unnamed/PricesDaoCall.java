/*
 * Binds a PricesDao_Impl and a DaoQuery into a function of a DbConnection, which runs one of four
 * static DAO methods chosen by the variant byte.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.brireria.android.data.services.store.database.PricesDao_Impl;

public final class PricesDaoCall implements Function1 {
    public final byte variant;
    public final DaoQuery query;
    public final PricesDao_Impl dao;

    public PricesDaoCall(PricesDao_Impl pricesDao_Impl, DaoQuery daoQuery, byte b) {
        this.variant = b;
        this.dao = pricesDao_Impl;
        this.query = daoQuery;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        byte b = this.variant;
        DaoQuery daoQuery = this.query;
        PricesDao_Impl pricesDao_Impl = this.dao;
        DbConnection connection = (DbConnection) obj;
        // Variants 0, 1 and 2 pick queryPrices, queryPrice and queryPriceRows; any other byte,
        // negative ones included, runs executePrices.
        switch (b) {
            case 0:
                return PricesDao_Impl.queryPrices(pricesDao_Impl, daoQuery, connection);
            case 1:
                return PricesDao_Impl.queryPrice(pricesDao_Impl, daoQuery, connection);
            case 2:
                return PricesDao_Impl.queryPriceRows(pricesDao_Impl, daoQuery, connection);
            default:
                return PricesDao_Impl.executePrices(pricesDao_Impl, daoQuery, connection);
        }
    }
}
