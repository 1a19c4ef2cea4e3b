/*
 * Single Function1 that fills a LazyListScope with one list entry per element of the captured
 * list, choosing between two row renderers by the kind byte. Kind 0 renders rows through
 * FeeRateRowLambda, and every other kind uses SwapRouteSectionLambda. Both branches register the
 * list size as the item count and a ListIndexAction as the key function, and they wrap the row
 * renderer in a ComposableLambdaImpl. The result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class ItemsContentLambda implements Function1 {
    public final byte kind;
    public final List items;
    public final Function1 onItem;
    public final Function0 content;

    public ItemsContentLambda(List items, Function1 onItem, Function0 content, byte kind) {
        this.kind = kind;
        this.items = items;
        this.onItem = onItem;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LazyListScope lazyListScope = (LazyListScope) obj;
        switch (kind) {
            case 0: {
                List items = this.items;
                // The list is not changed between the two size reads, so size and size2 are equal.
                // The row lambda gets the same count that the scope registers.
                int size = items.size();
                int size2 = items.size();
                ListIndexAction itemKeyLambda = new ListIndexAction(items, (byte) 8);
                FeeRateRowLambda feeRateRowLambda = new FeeRateRowLambda(items, size, onItem, content, (byte) 0);
                lazyListScope.items(size2, null, itemKeyLambda, new ComposableLambdaImpl(2039820996, true, feeRateRowLambda));
                return unit;
            }
            default: {
                List items = this.items;
                int size = items.size();
                ListIndexAction listIndexAction = new ListIndexAction(items, (byte) 11);
                // The list is passed twice, once in each of the first two constructor slots.
                SwapRouteSectionLambda swapRouteSectionLambda = new SwapRouteSectionLambda(items, items, onItem, content);
                lazyListScope.items(size, null, listIndexAction, new ComposableLambdaImpl(2039820996, true, swapRouteSectionLambda));
                return unit;
            }
        }
    }
}
