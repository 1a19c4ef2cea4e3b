package unnamed;

public final class DatabaseBackedAdapter extends SharedStatement {
   /**
    * Passes the driver straight to the shared statement base.
    */
   public DatabaseBackedAdapter(final SqlDriver serviceMountOfferDatabase) {
      super(serviceMountOfferDatabase);
   }
}
