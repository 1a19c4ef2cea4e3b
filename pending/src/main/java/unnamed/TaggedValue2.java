/*
 * Holds either a NumberValue with kind 0 or a TextValue with kind 1.
 */
package unnamed;

public final class TaggedValue2 {
    public final byte kind;
    public final Object value;

    public TaggedValue2(NumberValue value) {
        this.kind = (byte) 0;
        // Throws on a null NumberValue.
        value.getClass();
        this.value = value;
    }

    public TaggedValue2(TextValue value) {
        this.kind = (byte) 1;
        this.value = value;
    }
}
