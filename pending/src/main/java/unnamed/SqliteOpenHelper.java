package unnamed;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {
   /**
    * Name of the database file this helper opens.
    */
   String getDatabaseName();

   SqliteDatabase getWritableDatabase();

   /**
    * Toggles write-ahead logging on the opened database.
    */
   void setWriteAheadLoggingEnabled(boolean enabled);
}
