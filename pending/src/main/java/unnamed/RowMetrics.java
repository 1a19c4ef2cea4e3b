package unnamed;

/**
 * Size, weight and measurement data for laying out a row of items.
 */
public interface RowMetrics {
    int getCount();

    int getLimit();

    float getWeight();

    float getScale();

    ep1 getLayoutInfo();

    /**
     * Measures the item at index under the given constraints.
     */
    Object measure(int index, am2 constraints);
}
