/*
 * Builds threads whose setup depends on the kind byte fixed at construction: kind 0 gives a plain
 * thread at maximum priority with a fixed camera name, and any other kind delegates to
 * PriorityWorkerThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class CameraThreadFactory implements ThreadFactory {
    public final byte kind;

    public CameraThreadFactory(byte by) {
        this.kind = by;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable);
                // Priority 10 is Thread.MAX_PRIORITY.
                thread.setPriority(10);
                thread.setName("CameraX-camerax_high_priority");
                return thread;
            default:
                return new PriorityWorkerThread(runnable, "fonts-androidx", (byte)1);
        }
    }
}
