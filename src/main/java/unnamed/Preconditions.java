package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlinx.coroutines.Job;

public abstract class Preconditions {
    /**
     * Always throws. It returns normally never.
     */
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Runs one statement that returns no rows (schema creation, pragmas) on the connection. The
     * statement comes first, as the generated database code passes it; androidx.sqlite runs it.
     */
    public static final void execSQL(String sql, SQLiteConnection connection) {
        SQLite.execSQL(connection, sql);
    }

    /**
     * Null-safe equality: two nulls are equal, otherwise equals decides.
     */
    public static final boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Ends the work a handle stands for, if there is one (a running search or load job).
     */
    public static final void release(Job handle) {
        if (handle != null) {
            handle.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
