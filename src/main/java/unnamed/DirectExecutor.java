/*
 * Runs each task at once on the calling thread, using one shared enum instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable r) {
        r.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
