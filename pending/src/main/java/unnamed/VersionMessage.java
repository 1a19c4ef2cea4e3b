/*
 * Defines a message with one int field, version_, numbered 1. dispatch answers the runtime's
 * requests by operation index: the byte 1, a schema listing the field, a new instance, a
 * VariantDelegate over the default instance, the default instance itself, or a parser created on
 * first use. The static block creates and registers the default instance when the class loads, so
 * parseFrom and getDefaultInstance always see it.
 */
package unnamed;

public final class VersionMessage extends Owner2 {
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int version_;

    @Override
    public final Object dispatch(int operation) {
        // The incoming operation is converted to an index before the switch. Indexes without a
        // case reach the default throw.
        int operationInt = MethodKinds.toIndex(operation);
        switch (operationInt) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema names version_ as the only field, matching VERSION_FIELD_NUMBER.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case 3:
                return new VersionMessage();
            case 4:
                return new VariantDelegate(DEFAULT_INSTANCE, (byte) 3);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class monitor. The volatile PARSER lets a thread
                // that skips the lock see a fully built parser, and the second read inside the
                // lock keeps racing threads from each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
    static {
        VersionMessage defaultInstance = new VersionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens inside class initialization, so the default instance is registered
        // before any other static member can run.
        Owner2.register(VersionMessage.class, defaultInstance);
    }

    public static VersionMessage parseFrom(
            CodedInput input,
            ExtensionRegistry extensionRegistry)
            throws ProtoParseException {
        // Parsing is delegated to Owner2, with the default instance serving as the template for
        // the result's type.
        VersionMessage result = (VersionMessage) Owner2.parse(DEFAULT_INSTANCE, input, extensionRegistry);
        return result;
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return version_;
    }
}
