/*
 * Handles SQLite corruption reports by closing the damaged database and deleting its files. The
 * holder caches one FrameworkDatabase wrapper, which is replaced whenever the reported database is
 * a different one, so the close goes through that shared wrapper. For an open database the
 * attached-database list is read before closing, and the deletions run in a finally block, so they
 * still happen when close throws. A database that is already closed just has its own path deleted.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final ErrorHandler deleter;
    public final MultiTypeWrapper holder;

    public DatabaseCorruptionHandler(ErrorHandler errorHandler, MultiTypeWrapper multiTypeWrapper) {
        this.deleter = errorHandler;
        this.holder = multiTypeWrapper;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        int i = DatabaseOpenHelper.sentinel;
        // Fails fast with a NullPointerException when no database is passed.
        database.getClass();
        MultiTypeWrapper multiTypeWrapper = this.holder;
        FrameworkDatabase frameworkDatabase = (FrameworkDatabase) multiTypeWrapper.wrapped;
        if (frameworkDatabase == null || !frameworkDatabase.database.equals(database)) {
            frameworkDatabase = new FrameworkDatabase(database);
            multiTypeWrapper.wrapped = frameworkDatabase;
        }
        SQLiteDatabase sQLiteDatabase = frameworkDatabase.database;
        ErrorHandler errorHandler = this.deleter;
        errorHandler.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + sQLiteDatabase.getPath());
        if (sQLiteDatabase.isOpen()) {
            List attachedDbs = null;
            try {
                try {
                    // Read while the database is still open. A SQLiteException leaves the list
                    // null, and the fallback in the finally block then deletes only the main path.
                    attachedDbs = sQLiteDatabase.getAttachedDbs();
                } catch (SQLiteException unused) {
                }
                try {
                    frameworkDatabase.close();
                } catch (Exception e) {
                    // Only an IOException while closing is ignored.
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
                return;
            } finally {
                if (attachedDbs != null) {
                    Iterator it = attachedDbs.iterator();
                    while (it.hasNext()) {
                        // Each entry is a (name, path) pair, and only the path held in second is
                        // deleted.
                        ErrorHandler.deleteDatabaseFile((String) ((Pair) it.next()).second);
                    }
                } else {
                    String path = sQLiteDatabase.getPath();
                    if (path != null) {
                        ErrorHandler.deleteDatabaseFile(path);
                    }
                }
            }
        }
        // Reached only when the database was already closed, because the open branch returns.
        String path2 = sQLiteDatabase.getPath();
        if (path2 != null) {
            ErrorHandler.deleteDatabaseFile(path2);
        }
    }
}
