package unnamed;

public final class NamedQualifier extends QualifierBase {
    /**
     * Passes the name and tag straight to the base qualifier.
     */
    public NamedQualifier(String str, byte b) {
        super(str, b);
    }
}
