/*
 * Checks, on the main thread, that the pending set is empty and throws through Exceptions.j if any
 * element remains; on any other thread it only passes a message to Logger3.m. The main thread is
 * looked up on the first call and cached in the static SetFactory.d.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadGuard {
    public final HashSet pending;

    public MainThreadGuard() {
        this.pending = new HashSet();
    }

    public final void verifyEmptyOnMainThread() {
        if(SetFactory.d == null) {
            SetFactory.d = Looper.getMainLooper().getThread();
        }
        Thread currentThread = Thread.currentThread();
        Thread mainThread = SetFactory.d;
        if(currentThread == mainThread) {
            Iterator iterator = this.pending.iterator();
            if(iterator.hasNext()) {
                throw Exceptions.j(iterator);
            }
            return;
        }
        Logger3.m("Must be called on the Main thread.");
    }
}
