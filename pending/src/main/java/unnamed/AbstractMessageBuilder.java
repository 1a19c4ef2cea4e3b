/*
 * Builds messages copy-on-write around an immutable default instance. The builder keeps one
 * working instance. buildPartial freezes that instance in place and returns it. ensureMutable must
 * run before any write: when the working instance is already frozen, it copies the frozen content
 * into a fresh mutable instance. build adds an initialization check on top of buildPartial. clone
 * hands the frozen result to a new builder.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements Cloneable {
    public final MessageType defaultInstance;
    public MessageType instance;

    public AbstractMessageBuilder(MessageType messageType) {
        this.defaultInstance = messageType;
        // The default instance serves as the template for every mutable copy, so a mutable one is
        // reported and rejected; the throw of null raises a NullPointerException.
        if (messageType.isMutable()) {
            ErrorReporter.report("Default instance must be immutable.");
            throw null;
        }
        this.instance = messageType.newMutableInstance();
    }

    /**
     * Trims the list back to index i, removing from the last element down, and then throws. For
     * example, with count 5 and i 2, elements 4, 3 and 2 are removed, leaving count 2.
     */
    public static void throwNullElement(ProtoList protoList, int i) {
        String strConcat = "Element at index " + (protoList.count - i) + " is null.";
        for (int i2 = protoList.count - 1; i2 >= i; i2--) {
            protoList.remove(i2);
        }
        throw new NullPointerException(strConcat);
    }

    public final MessageType build() {
        MessageType z = buildPartial();
        if (MessageType.isInitialized(z, true)) {
            return z;
        }
        throw new UninitializedMessageException();
    }

    public final MessageType buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        MessageType messageType = this.instance;
        // The schema makes the nested content immutable before the instance is flagged, so a
        // second call takes the early return above and returns the same object.
        Schemas.INSTANCE.schemaFor(messageType.getClass()).makeImmutable(messageType);
        messageType.markImmutable();
        return this.instance;
    }

    public final void ensureMutable() {
        if (this.instance.isMutable()) {
            return;
        }
        // The frozen instance may already be shared with a clone or a built message, so writes go
        // to a fresh copy instead of changing it.
        MessageType messageTypeH = this.defaultInstance.newMutableInstance();
        MessageType messageType = this.instance;
        Schemas.INSTANCE.schemaFor(messageTypeH.getClass()).mergeFrom(messageTypeH, messageType);
        this.instance = messageTypeH;
    }

    @Override
    public final Object clone() {
        AbstractMessageBuilder abstractMessageBuilder = (AbstractMessageBuilder) this.defaultInstance.dynamicMethod(5);
        // buildPartial freezes this builder's instance, so both builders share it, and each copies
        // it on its next ensureMutable.
        abstractMessageBuilder.instance = buildPartial();
        return abstractMessageBuilder;
    }
}
