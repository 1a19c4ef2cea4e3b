/*
 * Function bound to a string key and a price alerts DAO, run with a SQLite connection to query
 * price alerts. Variant 0 runs the query that includes asset data; any other value runs the plain
 * query by asset id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import com.brireria.android.data.services.store.database.PriceAlertsDao_Impl;

public final class PriceAlertsQuery implements Function1 {
   public final byte variant;
   public final String symbol;
   public final PriceAlertsDao_Impl dao;

   public PriceAlertsQuery(String symbol, PriceAlertsDao_Impl dao, byte variant) {
      this.variant = variant;
      this.symbol = symbol;
      this.dao = dao;
   }

   @Override
   public final Object invoke(Object connection) {
      byte variant = this.variant;
      PriceAlertsDao_Impl dao = this.dao;
      String symbol = this.symbol;
      Object result;
      switch (variant) {
         case 0:
            result = PriceAlertsDao_Impl.queryAlertsWithAssetByAssetId(symbol, dao, (SQLiteConnection)connection);
            break;
         default:
            result = PriceAlertsDao_Impl.queryAlertsByAssetId(symbol, dao, (SQLiteConnection)connection);
      }

      return result;
   }
}
