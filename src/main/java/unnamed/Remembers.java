package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** remember* calls with the arguments the compiled code drops (all left at their defaults). */
public final class Remembers {
    private Remembers() {
    }

    /** rememberLazyListState() with the first visible item and its offset at 0. */
    public static LazyListState rememberScopeStore(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
