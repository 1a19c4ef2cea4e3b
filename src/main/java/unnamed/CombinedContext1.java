package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The fold lambda of CombinedContext.toString (kind 14): joins the elements' texts with ", ", the
 * first element without a separator.
 */
public final class CombinedContext1 implements Function2 {
    public final byte kind;

    public CombinedContext1(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        switch (this.kind) {
            case 14: {
                String text = (String) acc;
                CoroutineContext.Element entry = (CoroutineContext.Element) element;
                return text.length() == 0 ? entry.toString() : text + ", " + entry;
            }
            default:
                throw new IllegalStateException("no fold lambda of kind " + this.kind);
        }
    }
}
