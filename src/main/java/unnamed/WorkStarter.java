/*
 * Listens for finished work executions and answers each one by queuing a StartRunnable on the
 * given executor. The runnable is built from the stored database, scheduler list and
 * configuration, together with the finished work's generational id and the constant byte 2.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkStarter implements ExecutionListener {
    public final Executor executor;
    public final WorkDatabase database;
    public final List schedulers;
    public final Configuration runtimeExtras;

    public WorkStarter(Executor executor, WorkDatabase database, List schedulers, Configuration runtimeExtras) {
        this.executor = executor;
        this.database = database;
        this.schedulers = schedulers;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public final void onExecuted(WorkGenerationalId id, boolean isPaused) {
        StartRunnable runnable = new StartRunnable(database, id, schedulers, runtimeExtras, (byte) 2);
        // The runnable runs on the executor, not on the thread that reported the execution.
        executor.execute(runnable);
    }
}
