/*
 * Value type without fields whose equality and hash are fixed. equals compares only constant
 * zeros, so any two instances compare alike, and hashCode folds the same constants into one fixed
 * value.
 */
package unnamed;

public final class ZeroFloatsHolder {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof ZeroFloatsHolder)) return false;

        return FloatUnits.areEqual(0.0f, 0.0f) &&
                FloatUnits.areEqual(0.0f, 0.0f) &&
                FloatUnits.areEqual(0.0f, 0.0f) &&
                FloatUnits.areEqual(0.0f, 0.0f) &&
                FloatUnits.areEqual(0.0f, 0.0f);
    }

    @Override
    public int hashCode() {
        int result = HashUtils.combine(0.0f, HashUtils.combine(0.0f, HashUtils.combine(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
        return Float.hashCode(0.0f) + result;
    }
}
