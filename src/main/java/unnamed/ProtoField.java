package unnamed;

/**
 * Describes how a field is encoded.
 */
public @interface ProtoField {
    /**
     * Field number used when encoding.
     */
    int tag();

    /**
     * Encoding used for integer values.
     */
    SignatureMode intEncoding() default SignatureMode.DEFAULT;
}
