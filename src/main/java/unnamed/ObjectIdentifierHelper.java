package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Outlined registration of four child identifiers under one base (each branch is created, which
 * registers it; the children themselves are not kept).
 */
public final class ObjectIdentifierHelper {
    private ObjectIdentifierHelper() {
    }

    public static void branchFour(ASN1ObjectIdentifier base, String first, String second, String third, String fourth) {
        base.branch(first);
        base.branch(second);
        base.branch(third);
        base.branch(fourth);
    }
}
