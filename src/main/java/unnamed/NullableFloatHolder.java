/*
 * Holds one mutable Float, where null means no value is set.
 */
package unnamed;

public final class NullableFloatHolder {
    public Float value;
}
