/*
 * Reports the inherited owner as its root and clones itself through the inherited copyNode.
 */
package unnamed;

public final class EmbeddedNode extends BaseEmbedded implements RootOwner {
    @Override
    public final Owner2 getRoot() {
        return owner;
    }


    @Override
    public final Object clone() {
        return this.copyNode();
    }

    public EmbeddedNode(Owner2 callback) {
        super(callback);
    }
}
