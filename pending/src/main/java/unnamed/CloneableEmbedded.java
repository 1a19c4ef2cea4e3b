/*
 * Returns the inherited embedded value through getEmbedded and answers clone by delegating to the
 * inherited copy method.
 */
package unnamed;

public final class CloneableEmbedded extends BaseEmbedded implements EmbeddedProvider {
    @Override
    public final Owner2 getEmbedded() {
        return this.embedded;
    }

    @Override
    public final Object clone() {
        return this.copy();
    }

    public CloneableEmbedded(Owner2 owner2) {
        super(owner2);
    }
}
