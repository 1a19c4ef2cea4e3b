/*
 * A Closeable handle that reports a database name, opens the database for writing, and toggles
 * write-ahead logging.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {
   String getDatabaseName();

   SupportSQLiteDatabase getWritableDatabase();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
