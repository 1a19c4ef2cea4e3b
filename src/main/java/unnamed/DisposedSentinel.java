/*
 * A single-constant DisposableHandle whose dispose does nothing, stored as the final marker in a
 * reference.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposedSentinel implements DisposableHandle {
    DISPOSED;

    @Override
    public final void dispose() {
    }

    /**
     * Because only one getAndSet can return the old handle, concurrent calls dispose each previous
     * handle at most once.
     */
    public static void disposeAndReplace(AtomicReference<DisposableHandle> ref) {
        DisposableHandle prev = ref.get();
        DisposableHandle next = DISPOSED;
        if (prev != next) {
            DisposableHandle prev2 = ref.getAndSet(next);
            if (prev2 != next && prev2 != null) {
                prev2.dispose();
            }
        }
    }
}
