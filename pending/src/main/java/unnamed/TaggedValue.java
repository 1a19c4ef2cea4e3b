/*
 * Thin subclass: the string constructor always passes byte code 7 to the base, and the other
 * forwards its byte as given.
 */
package unnamed;

import java.io.Serializable;

public final class TaggedValue extends TaggedValueBase {
    public TaggedValue(String str) {
        super(str, (byte) 7);
    }

    public TaggedValue(Serializable serializable, byte b) {
        super(serializable, b);
    }
}
