package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

public final class WorkSpecUpdater {
    public final ForegroundRunner processor;
    public final WorkTaskRunner taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        // Only registers the log tag; the value is not stored.
        LogTags.tag("WMFgUpdater");
    }

    public WorkSpecUpdater(WorkDatabase workDatabase, ForegroundRunner processor, WorkTaskRunner taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
        // The DAO is taken once from the database when the updater is built.
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
