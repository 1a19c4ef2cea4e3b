/*
 * Runs one of three actions on a TaskScheduler2, chosen by kind: 0 starts it, 1 stops it, and any
 * other value cancels its scheduled task and clears its pending work.
 */
package unnamed;

public final class ActionRunner implements Runnable {
    public final byte kind;
    public final TaskScheduler2 target;

    public ActionRunner(final TaskScheduler2 target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind other than 0 or 1. The listener gets onIdle only when pending was already
            // null on entry. Pending is cleared either way, so running this case a second time
            // reports idle again.
            default: {
                final TaskScheduler2 target = this.target;
                final ScheduledTask task = target.task;
                if (task != null) {
                    task.cancel();
                }
                if (target.pending == null) {
                    target.listener.onIdle();
                }
                target.pending = null;
                return;
            }
            case 1: {
                this.target.stop();
                return;
            }
            case 0: {
                this.target.start();
                return;
            }
        }
    }
}
