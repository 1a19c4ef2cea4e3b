package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * getKey always returns null here, and only the item key is supplied.
 */
public final class ItemContent implements ContentSpec {
    public final Function2 content;
    public final Function1 key;
    public final mu1 itemBody;

    public ItemContent(Function2 content, Function1 key, mu1 itemBody) {
        this.content = content;
        this.key = key;
        this.itemBody = itemBody;
    }

    @Override
    public final Function1 getItemKey() {
        return this.key;
    }

    @Override
    public final Function1 getKey() {
        return null;
    }
}
