/*
 * Concrete builder that passes its default message instance to the base builder.
 */
package unnamed;

public final class MessageBuilder extends AbstractMessageBuilder {

    public MessageBuilder(final ProtoMessage default_instance) {
        super(default_instance);
    }
    
}
