/*
 * String-keyed value map with content equality. Each constructor copies the given map into a new
 * HashMap, and EMPTY is an empty instance passed through DataUtils.validate. equals, hashCode and
 * toString compare, hash and print Object[] values by their contents rather than by reference.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class Data {

    public static final Data EMPTY;
    public final HashMap values;

    static {
        LinkedHashMap map = new LinkedHashMap();
        Data data = new Data(map);
        DataUtils.validate(data);
        EMPTY = data;
    }

    public Data(LinkedHashMap values) {
        // Copies into a HashMap, so the LinkedHashMap's insertion order is not kept, and later
        // changes to the argument do not reach this map.
        this.values = new HashMap(values);
    }

    public Data(Data other) {
        this.values = new HashMap(other.values);
    }

    public final boolean isStringValue(String key) {
        Object type = values.get(key);
        // False for a missing key or a null value; true for any value whose class is String.
        return type != null && String.class.isAssignableFrom(type.getClass());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Data.class != o.getClass()) {
            return false;
        }

        Map<String, Object> otherValues = ((Data) o).values;
        Set<String> keys = values.keySet();

        if (!Objects2.areEqual(keys, otherValues.keySet())) {
            return false;
        }

        // for arrays we need deep equality checks
        for (String key : keys) {
            Object value1 = values.get(key);
            Object value2 = otherValues.get(key);

            // Only Object[] pairs get a content comparison. Any other value, including a primitive
            // array, uses its own equals, and a null matches only a null.
            if (value1 != null && value2 != null) {
                if (value1 instanceof Object[] && value2 instanceof Object[]) { // array equality check
                    if (!ArraysKt.contentDeepEquals((Object[]) value1, (Object[]) value2)) {
                        return false;
                    }
                } else if (!value1.equals(value2)) {
                    return false;
                }
            } else if (value1 != value2) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        for (Map.Entry<String, Object> e : (Set<Map.Entry<String, Object>>) values.entrySet()) {
            Object value = e.getValue();
            if (value instanceof Object[]) { // array equality check
                // Mirrors Map.Entry's key hash XOR value hash, using a deep array hash so that
                // arrays equal under equals also hash alike; summing makes the result independent
                // of iteration order.
                result += (Objects.hashCode(e.getKey()) ^ Arrays.deepHashCode((Object[]) value));
            } else {
                result += e.hashCode();
            }
        }
        result *= 31;
        return result;
    }

    @Override
    public final String toString() {
        return "Data {" + CollectionJoiner.joinToString(values.entrySet(), null, null, null, (Function1<Map.Entry, String>) entry -> entry.getValue() instanceof Object[] ? entry.getKey() + " : " + Arrays.toString((Object[]) entry.getValue()) : entry.getKey() + " : " + entry.getValue(), 31) + "}";
    }
}
