/*
 * Keeps one deferred scheduling step in final fields that the constructor sets once, and runs that
 * step when executed. The kind byte is checked only in run, so an unknown kind fails when the
 * runnable executes, not when it is built.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;

/**
 * Runnable posted by WorkStarter when a work item finishes executing; kind 2 reschedules: each
 * scheduler drops the finished spec, then the pending work is scheduled again.
 */
public final class StartRunnable implements Runnable {
    public final WorkDatabase database;
    public final WorkGenerationalId id;
    /**
     * A raw list: run casts each element to Scheduler, so an element of any other type throws
     * ClassCastException there.
     */
    public final List schedulers;
    public final Configuration configuration;
    public final byte kind;

    public StartRunnable(WorkDatabase database, WorkGenerationalId id, List schedulers, Configuration configuration, byte kind) {
        this.database = database;
        this.id = id;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                for (Object scheduler : this.schedulers) {
                    ((Scheduler) scheduler).cancel(this.id.getWorkSpecId());
                }
                // Runs only after the loop, so every scheduler has already dropped the finished id
                // before the pending work is handed out again.
                Schedulers.schedule(this.configuration, this.database, this.schedulers);
                return;
            default:
                throw new IllegalStateException("StartRunnable kind " + this.kind);
        }
    }
}
