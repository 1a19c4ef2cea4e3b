/*
 * Provides SQLDelight transaction handling over the given SqlDriver, adding nothing to the
 * TransacterImpl base.
 */
package unnamed;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

public final class DatabaseBackedAdapter extends TransacterImpl {
   public DatabaseBackedAdapter(final SqlDriver serviceMountOfferDatabase) {
      super(serviceMountOfferDatabase);
   }
}
