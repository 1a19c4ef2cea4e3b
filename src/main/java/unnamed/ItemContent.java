/*
 * Holds a content function, a Function1 and a composable item body that describe one interval of a
 * lazy layout.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ItemContent implements LazyLayoutIntervalContent.Interval {
    public final Function2 content;
    public final Function1 key;
    public final ComposableLambda itemBody;

    public ItemContent(Function2 content, Function1 key, ComposableLambda itemBody) {
        this.content = content;
        this.key = key;
        this.itemBody = itemBody;
    }

    @Override
    public final Function1 getType() {
        // The stored key function is returned as the type function, and getKey returns null, so
        // this interval supplies no key function.
        return this.key;
    }

    @Override
    public final Function1 getKey() {
        return null;
    }
}
