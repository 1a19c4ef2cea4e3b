package unnamed;

import com.google.firebase.components.DependencyException;

/**
 * firebase-components' DependencyException family (R8 merged its subclasses on the byte tag; tag 1 is the
 * cycle CycleDetector reports). QualifierBase = com.google.firebase.components.DependencyException.
 */
public final class NamedQualifier extends DependencyException {
    /**
     * Passes the message to the base exception; the tag only told the merged kinds apart.
     */
    public NamedQualifier(String str, byte b) {
        super(str);
    }
}
