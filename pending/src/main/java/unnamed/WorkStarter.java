package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkStarter implements ExecutionCallback {
    public final Executor executor;
    public final WorkDatabase database;
    public final List schedulers;
    public final ProcessorHandle runtimeExtras;

    public WorkStarter(Executor executor, WorkDatabase database, List schedulers, ProcessorHandle runtimeExtras) {
        this.executor = executor;
        this.database = database;
        this.schedulers = schedulers;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public final void onExecuted(StartToken id, boolean isPaused) {
        StartRunnable runnable = new StartRunnable(database, id, schedulers, runtimeExtras, (byte) 2);
        executor.execute(runnable);
    }
}
