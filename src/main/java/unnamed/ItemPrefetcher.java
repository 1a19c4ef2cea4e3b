/*
 * Function over an index that looks up that position in the captured list and returns null. Every
 * variant runs the same lookup, so the variant byte does not change behaviour. Any exception the
 * list throws for a bad index, such as IndexOutOfBoundsException from standard lists, propagates
 * to the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemPrefetcher implements Function1 {
    public final byte variant;
    public final List items;

    public ItemPrefetcher(List list, byte b) {
        this.variant = b;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
