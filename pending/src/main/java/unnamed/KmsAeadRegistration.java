/*
 * Builds shared static objects for one remote-visibility key type when the class loads: a key
 * manager wrapper over KeyProto and KeyValue, the type's info, and a key template factory.
 */
package unnamed;

public abstract class KmsAeadRegistration {

    public static final KeyManagerWrapper keyManagerWrapper;

    public static final KeyTypeInfo keyTypeInfo;

    public static final KeyTemplateFactory keyTemplateFactory;

    static {
        KeyCreator keyCreator = new KeyCreator((byte) 9);

        keyManagerWrapper = new KeyManagerWrapper(KeyProto.class, KeyValue.class, keyCreator);

        // The returned parser is discarded.
        ParamsMessage.parser();

        keyTypeInfo = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.KmsAeadKey",
                KeyValue.class, KeyVisibility.REMOTE);

        keyTemplateFactory = new KeyTemplateFactory((byte) 8);
    }
}
