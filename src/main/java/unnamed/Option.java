/*
 * Value type pairing a string id and a value class with an optional CaptureRequest.Key token; all
 * three take part in equality and hashing.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class Option {
    public final String id;

    public final Class valueClass;

    public final Object token;

    public Option(String id, Class valueClass, CaptureRequest.Key token) {
        this.id = id;

        if (valueClass == null) {
            // If Errors.nullPointer returns, throw null still raises a NullPointerException, so a
            // null valueClass is never stored.
            Errors.nullPointer("Null valueClass");
            throw null;
        }
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Option) {
            Option that = (Option) o;
            // token may be null, and a null token equals only another null token.
            return this.id.equals(that.id)
                    && this.valueClass.equals(that.valueClass)
                    && (this.token == null ? that.token == null
                    : this.token.equals(that.token));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 before mixing in each field, id first, so swapping field values
        // changes the hash; a null token adds 0.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.valueClass.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : this.token.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "Option{"
                + "id=" + id + ", "
                + "valueClass=" + valueClass + ", "
                + "token=" + token
                + "}";
    }
}
