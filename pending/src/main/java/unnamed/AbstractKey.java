package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AbstractKey implements Key2 {
    private final Function1 safeCast;
    private final Key2 topmostKey;

    public AbstractKey(Key2 key2, Function1 function1) {
        // getClass() serves as a null check: a null key throws immediately.
        key2.getClass();
        this.safeCast = function1;
        // Flattens chains so topmostKey always refers to the outermost non-AbstractKey base, never
        // to another AbstractKey.
        this.topmostKey = key2 instanceof AbstractKey ? ((AbstractKey) key2).topmostKey : key2;
    }

    public final boolean isSubKey$kotlin_stdlib(Key2 key2) {
        key2.getClass();
        // Matches either this key itself or the shared base key.
        if (key2 != this && this.topmostKey != key2) {
            return false;
        }
        return true;
    }

    public final Element tryCast$kotlin_stdlib(Element element) {
        element.getClass();
        return (Element) this.safeCast.invoke(element);
    }
}
