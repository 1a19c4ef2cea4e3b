/*
 * Runnable whose variant byte decides how the stored priority is applied to the stored target. It
 * can set the current thread's priority before running a wrapped runnable, pass the priority to a
 * consumer, or forward it to a holder's delegate.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    public final byte variant;
    public final int priority;
    public final Object target;

    public PriorityRunnable(byte b, int i, Object obj) {
        this.variant = b;
        this.target = obj;
        this.priority = i;
    }

    /**
     * Always produces variant 0.
     */
    public PriorityRunnable(int i, Runnable runnable) {
        this.variant = 0;
        this.priority = i;
        this.target = runnable;
    }

    @Override
    public final void run() {
        int i = this.variant;
        int i2 = this.priority;
        Object obj = this.target;
        switch (i) {
            case 0:
                Runnable runnable = (Runnable) obj;
                // The priority is set on whichever thread calls run, and nothing here restores it
                // afterwards.
                android.os.Process.setThreadPriority(i2);
                runnable.run();
                return;
            case 1:
                ((PriorityConsumer) obj).accept(i2);
                return;
            default:
                ServiceHolder holder = (ServiceHolder) obj;
                // When the holder is not running, the priority is dropped without effect.
                if (holder.running.get()) {
                    ((PriorityHandler) holder.owner.delegate).setPriority(i2);
                    return;
                }
                return;
        }
    }
}
