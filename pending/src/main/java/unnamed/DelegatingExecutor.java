/*
 * An Executor whose path depends on the kind byte. Kind 0 posts each runnable to an
 * AnimatingView's animation callback. Every other kind wraps the runnable in a TaggedRunnable with
 * tag 13 and hands it to the ExecutorHolder's executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DelegatingExecutor implements Executor {
    public final byte kind;
    public final Object target;

    public DelegatingExecutor(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 0:
                ((AnimatingView) target).postOnAnimation(runnable);
                return;
            default:
                // The target must be the type that matches the kind, or this cast throws
                // ClassCastException.
                ExecutorHolder executorHolder = (ExecutorHolder) target;
                executorHolder.executor.execute(new TaggedRunnable(executorHolder, runnable, (byte) 13));
                return;
        }
    }
}
