/*
 * A message with an int version field (number 1) and an optional Params field (number 2).
 * dynamicMethod maps an operation code to one of several results: a new instance, a builder, the
 * shared default, a lazily built parser or the field layout. The static helpers all go through
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class ParamsMessage extends Owner2 {
    private static final ParamsMessage DEFAULT_INSTANCE = new ParamsMessage();
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private Params params_;
    private int version_;

    static {
        // Static initialisers run in source order, so DEFAULT_INSTANCE is already built when it is
        // registered with Owner2.
        Owner2.registerDefault(ParamsMessage.class, DEFAULT_INSTANCE);
    }

    public static ParamsMessageBuilder newBuilder() {
        return (ParamsMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ParamsMessage parseFrom(CodedInput codedInput, ExtensionLookup extensionLookup) throws InvalidMessageException {
        return (ParamsMessage) Owner2.parseFromStream(DEFAULT_INSTANCE, codedInput, extensionLookup);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // unnamed.Owner2
    public final Object dynamicMethod(int i) {
        int kindOf = MethodKinds.kindOf(i);
        if (kindOf != 0) {
            if (kindOf != 2) {
                if (kindOf == 3) {
                    return new ParamsMessage();
                }
                if (kindOf == 4) {
                    return new ParamsMessageBuilder(DEFAULT_INSTANCE);
                }
                if (kindOf == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (kindOf == 6) {
                    // Double-checked locking: PARSER is volatile, and the second read inside the
                    // lock picks up another thread's write, so at most one DefaultParser is
                    // stored.
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (ParamsMessage.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new DefaultParser();
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
                // Any other operation code reaches throw null, which raises a
                // NullPointerException.
                throw null;
            }
            // The field names come in declaration order, starting with bitField0_, whose lowest
            // bit setParams sets.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "params_"});
        }
        // Operation code 0 is answered with the byte 1.
        return (byte) 1;
    }

    public final Params getParams() {
        Params params = this.params_;
        // An unset params_ yields Params.getDefaultInstance() instead of null.
        return params == null ? Params.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setParams(Params params) {
        this.params_ = params;
        // Bit value 1 of bitField0_ marks params as set.
        this.bitField0_ |= 1;
    }
}
