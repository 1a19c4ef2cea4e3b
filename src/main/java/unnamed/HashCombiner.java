package unnamed;

/**
 * One step of the 31-multiplier hash chain of a data class: adds a non-null field's hash to the
 * running hash, then multiplies.
 */
public abstract class HashCombiner {
    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
