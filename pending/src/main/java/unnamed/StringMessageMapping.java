package unnamed;

/**
 * Holds one shared mapping from string fields to message fields, built once at class load.
 */
public abstract class StringMessageMapping {
    public static final Mapping mapping;

    static {
        ScalarType stringType = FieldTypes.STRING;
        MessageType messageType = FieldTypes.MESSAGE;
        MappingRegistry mappingRegistry = MappingRegistry.n();
        mapping = new Mapping(stringType, messageType, mappingRegistry);
    }
}
