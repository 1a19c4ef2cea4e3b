package unnamed;

import android.os.Process;

/**
 * Runs a task on the thread it is handed to. NamedThreadFactory2 builds it with kind 3, the
 * play-services thread factory's wrapper: the thread first drops to the default priority (0), so a
 * pool thread never keeps the priority of the thread that started it.
 */
public final class ThreadRunnable implements Runnable {
    public final Runnable task;
    public final byte kind;

    public ThreadRunnable(Runnable task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(0);
        this.task.run();
    }
}
