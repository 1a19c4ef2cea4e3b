/*
 * When the class is first initialized, builds two converters tied to CmacParameters and a
 * descriptor for the AES-CMAC key type backed by CmacKeyRecord.
 */
package unnamed;

public abstract class CmacKeyTemplates {
  public static final CmacKeyFactory FACTORY = new CmacKeyFactory((byte) 0);

  public static final KeyConverter cmacTemplate;
  public static final KeyConverter cmacTemplateRaw;
  public static final KeyTypeDescriptor cmacKeyType;

  static {
    cmacTemplate = new KeyConverter(CmacParameters.class, CmacFormat.class, new ConverterLambda((byte) 7));
    cmacTemplateRaw = new KeyConverter(CmacParameters.class, CmacKeyRecord.class, new ConverterLambda((byte) 8));
    // Runs after both converters exist and before the descriptor is built.
    CmacRegistration.ensureInitialized();
    cmacKeyType =
        new KeyTypeDescriptor(
            "type.googleapis.com/google.crypto.tink.AesCmacKey",
            CmacKeyRecord.class,
            KeyMaterialType.SYMMETRIC);
  }
}
