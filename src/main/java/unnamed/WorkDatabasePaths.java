package unnamed;

import androidx.work.Logger;

/**
 * The values WorkManager's database path helper (androidx.work.impl.WorkDatabasePathHelperKt) keeps
 * private: its log tag and the companion files of a SQLite database.
 */
public final class WorkDatabasePaths {
    public static final String TAG = Logger.tagWithPrefix("WrkDbPathHelper");
    public static final String[] EXTRA_FILES = {"-journal", "-shm", "-wal"};

    private WorkDatabasePaths() {
    }
}
