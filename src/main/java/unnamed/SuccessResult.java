/*
 * A serializable success wrapper around any value, including null. It also has a helper that reads
 * the exception from a kotlin Result.Failure.
 */
package unnamed;

import kotlin.Result;
import java.io.Serializable;

public final class SuccessResult implements Serializable {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }

    /**
     * Returns the exception of a Result.Failure. Any other object, including null, yields null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Result.Failure) {
            return ((Result.Failure) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects2.equal handles null values. Because hashCode maps null to 0, two wrappers of
        // null are equal and share a hash.
        if ((obj instanceof SuccessResult) && Objects2.equal(this.value, ((SuccessResult) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        // A wrapped Failure prints as its own text. Anything else prints as Success(value), so 5
        // gives Success(5).
        Object obj = this.value;
        if (obj instanceof Result.Failure) {
            return obj.toString();
        }
        return "Success(" + obj + ")";
    }
}
