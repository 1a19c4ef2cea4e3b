package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection operations, delegating to the Kotlin collection functions. */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    /** A new list of the collection's elements followed by {@code element}. */
    public static ArrayList plus(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** A new list of the first collection's elements followed by the second's. */
    public static List join(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** The first element; an empty collection throws NoSuchElementException. */
    public static Object first(Iterable elements) {
        return CollectionsKt.first(elements);
    }

    public static Object firstOf(Iterable elements) {
        return CollectionsKt.first(elements);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static ArrayList toMutableList(Collection elements) {
        return new ArrayList(elements);
    }

    public static Set toMutableSet(Iterable elements) {
        return CollectionsKt.toMutableSet(elements);
    }

    public static List reversed(Iterable elements) {
        return CollectionsKt.reversed(elements);
    }

    public static List sorted(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static int[] toIntArray(Collection<Integer> elements) {
        return CollectionsKt.toIntArray(elements);
    }

    public static float[] toFloatArray(Collection<Float> elements) {
        return CollectionsKt.toFloatArray(elements);
    }

    /**
     * The elements as text. {@code defaults} marks the arguments left at their defaults, one bit
     * each in parameter order: separator ", ", prefix "", postfix "", no limit, truncation "...",
     * no transform.
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(elements,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1,
                "...",
                (defaults & 32) != 0 ? null : transform);
    }
}
