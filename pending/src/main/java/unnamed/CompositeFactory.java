/*
 * Answers message-type queries by asking each wrapped factory in array order. hasFactory is true
 * if any member supports the type, and getFactory reports a failure when none does.
 */
package unnamed;

// Delegates to the first factory that supports the requested message type.
public final class CompositeFactory implements MessageFactory {
    /**
     * Must be assigned before either method is called. Array order sets priority when several
     * members support a type.
     */
    public MessageFactory[] factories;

    public CompositeFactory() {
    }

    @Override
    public final boolean hasFactory(Class messageType) {
        for (MessageFactory factory : factories) {
            if (factory.hasFactory(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageSchema getFactory(Class messageType) {
        for (MessageFactory factory : factories) {
            if (factory.hasFactory(messageType)) {
                return factory.getFactory(messageType);
            }
        }
        // Reached only when no member supports the type. The null below is returned only if
        // Failures.fail returns normally.
        Failures.fail("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }
}
