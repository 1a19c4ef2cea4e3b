package unnamed;

public final class ElementsHolder implements ElementsStore {
    /**
     * Array slot filled by users of the store. It starts null.
     */
    public PointBase[] elements;
}
