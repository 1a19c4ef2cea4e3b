/*
 * A view over an s17 builder that shows its entries when selector is 0 and its keys for any other
 * value. contains, iterator and b() read the builder at call time, so later changes to it show
 * through. b() returns the builder's s count for both views.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends f4 implements yl4 {
    public final byte selector;
    public final s17 builder;

    public MapView(s17 builder, byte selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final boolean contains(Object element) {
        switch(this.selector) {
            case 0: {
                // An entry matches only when the builder maps its key to an equal value; a null
                // from get counts only if the entry's value is null and containsKey confirms the
                // key.
                if(element instanceof Map.Entry) {
                    s17 mapBuilder = this.builder;
                    Object value = mapBuilder.get(((Map.Entry)element).getKey());
                    if(value == null) {
                        return ((Map.Entry)element).getValue() == null && mapBuilder.containsKey(((Map.Entry)element).getKey());
                    }
                    return value.equals(((Map.Entry)element).getValue());
                }
                return false;
            }
            default: {
                return this.builder.containsKey(element);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch(this.selector) {
            case 0: {
                // Eight l9a path iterators are made up front, tagged 0 for entries here and 1 for
                // keys below, and passed with the builder's root node e to a27.
                j9a node = this.builder.e;
                k9a[] pathIterators = new k9a[8];
                for(int v = 0; v < 8; ++v) {
                    pathIterators[v] = new l9a((byte) 0);
                }
                return new a27(node, pathIterators);
            }
            default: {
                j9a node = this.builder.e;
                k9a[] pathIterators = new k9a[8];
                for(int v = 0; v < 8; ++v) {
                    pathIterators[v] = new l9a((byte) 1);
                }
                return new a27(node, pathIterators);
            }
        }
    }

    @Override
    public final int b() {
        switch(this.selector) {
            case 0: {
                return this.builder.s;
            }
            default: {
                return this.builder.s;
            }
        }
    }
}
