package unnamed;

import androidx.compose.ui.semantics.CollectionInfo;
import kotlin.coroutines.Continuation;

/**
 * The first commit's copy of foundation's LazyLayoutSemanticState (internal in the served foundation),
 * under renamed members: viewport, content padding, scroll offset, max scroll offset, collection info, scrollToItem.
 */
public interface RowMetrics {
    int getCount();

    int getLimit();

    float getWeight();

    float getScale();

    CollectionInfo getLayoutInfo();

    /**
     * Scrolls to the item at index; a suspend function (its continuation last).
     */
    Object measure(int index, Continuation constraints);
}
