/*
 * Pairs a name with a PrimitiveFactory target, both fixed at construction.
 */
package unnamed;

public final class NamedReference {
    public final PrimitiveFactory target;
    public final String name;

    public NamedReference(String name, PrimitiveFactory target) {
        this.target = target;
        this.name = name;
    }
}
