/*
 * Wraps a Callable, run through a Handler, as a RunnableScheduledFuture with a fixed due time in
 * wall-clock milliseconds. Cancellation and result queries go to a CallbackFuture built by
 * MultiPoint.createFuture or to its delegate. run calls the callable and pushes its value or
 * exception into whatever callback is stored in the callback field. Ordering against other Delayed
 * items uses only the remaining delay.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedCallableFuture implements RunnableScheduledFuture {
    public final Callable callable;
    public final CallbackFuture future;
    public final long scheduledTimeMillis;
    /**
     * run swaps this to null before calling, so each stored callback gets at most one result, and
     * a run with no callback set does nothing.
     */
    public final AtomicReference callback = new AtomicReference(null);

    public DelayedCallableFuture(Handler handler, long j, Callable callable) {
        this.scheduledTimeMillis = j;
        this.callable = callable;
        this.future = MultiPoint.createFuture(new CryptoHolder((byte) 28, this, handler, callable, false));
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Earlier due times sort first; 200 ms left against 1500 ms left gives a negative result.
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override // java.util.concurrent.Future
    public final Object get() {
        return this.future.delegate.get();
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        // Turns negative once the due time has passed, and follows System.currentTimeMillis, so
        // wall-clock changes move it.
        long jCurrentTimeMillis = this.scheduledTimeMillis - System.currentTimeMillis();
        TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
        return timeUnit.convert(jCurrentTimeMillis, timeUnit2);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override // java.util.concurrent.ScheduledFuture
    public final boolean isPeriodic() {
        return false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraListCallback cameraListCallback = (CameraListCallback) this.callback.getAndSet(null);
        if (cameraListCallback != null) {
            try {
                cameraListCallback.set(this.callable.call());
            } catch (Exception e) {
                cameraListCallback.setException(e);
            }
        }
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.delegate.get(j, timeUnit);
    }
}
