package unnamed;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Error collection for the generated JSON adapters: each call returns a new set holding the given
 * errors plus one message, so an adapter can report every problem of an object at once.
 */
public abstract class JsonErrors {
    /**
     * Adds the message for a property that was present but null.
     */
    public static <T> Set<T> unexpectedNull(String propertyName, String jsonName, JsonReader reader, Set errors) {
        return plus(errors, Util.unexpectedNull(propertyName, jsonName, reader).getMessage());
    }

    /**
     * Adds the message for a required property that never appeared.
     */
    public static <T> Set<T> missingProperty(String propertyName, String jsonName, JsonReader reader, Set errors) {
        return plus(errors, Util.missingProperty(propertyName, jsonName, reader).getMessage());
    }

    @SuppressWarnings("unchecked")
    private static <T> Set<T> plus(Set errors, String message) {
        LinkedHashSet result = new LinkedHashSet(errors);
        result.add(message);
        return result;
    }
}
