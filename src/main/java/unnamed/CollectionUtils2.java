package unnamed;

import java.util.Collection;

/** Capacity hints for building a collection from another. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The collection's size when the iterable is a collection, otherwise {@code defaultSize}. */
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return sizeOrDefault(elements, defaultSize);
    }
}
