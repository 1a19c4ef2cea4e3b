/*
 * A serializable JSON value that JsonNullSerializer handles and whose content and string form are
 * the literal text null.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = JsonNullSerializer.class)
public abstract class NullValue extends JsonValue {
    public static final NullValueCompanion Companion = new NullValueCompanion();

    public String content() {
        return "null";
    }

    public boolean isNull() {
        return false;
    }

    @Override
    public String toString() {
        return content();
    }
}
