package unnamed;

/**
 * One step of a data class's 31-multiplier hash chain for a long field.
 */
public abstract class HashMixer {
    public static int hashWithLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
