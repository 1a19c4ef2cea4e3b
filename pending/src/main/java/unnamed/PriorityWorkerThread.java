/*
 * Worker thread whose behavior is fixed by mode at construction. Mode 0 ignores any Runnable and
 * drains Recyclable entries until it meets the shared marker. Mode 1 lowers its own priority to
 * background before running its Runnable, and any other mode just runs it.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

public final class PriorityWorkerThread extends Thread {
    public final byte mode;

    public PriorityWorkerThread(String name) {
        super(name);
        this.mode = 0;
    }

    public PriorityWorkerThread(Runnable runnable, String name, byte mode) {
        super(runnable, name);
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                // Handles entries outside the lock until the shared marker entry comes up.
                while (true) {
                    // An InterruptedException is swallowed and the outer loop restarts, so
                    // interrupting this thread does not end it.
                    try {
                        while (true) {
                            ReentrantLock reentrantLock = Recyclable.lock;
                            // Checking and clearing the marker happen under Recyclable.lock, so
                            // they are atomic with respect to other holders of the lock. onRecycle
                            // runs only after unlock, so it never holds the lock.
                            reentrantLock.lock();
                            Recyclable recyclable;
                            try {
                                recyclable = DeferrableSurfaceUtils.awaitNext();
                                // If awaitNext returns null while the marker is also null, this
                                // comparison matches too and the thread ends.
                                if (recyclable == Recyclable.recycled) {
                                    Recyclable.recycled = null;
                                    return;
                                }
                            } finally {
                                reentrantLock.unlock();
                            }
                            if (recyclable != null) {
                                recyclable.onRecycle();
                            }
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            case 1:
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                super.run();
                return;
            default:
                super.run();
                return;
        }
    }

}
