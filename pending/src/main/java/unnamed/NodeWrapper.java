/*
 * Exposes the node held by BaseEmbedded through NodeProvider, and implements clone by calling
 * duplicate.
 */
package unnamed;

public final class NodeWrapper extends BaseEmbedded implements NodeProvider {

    @Override
    public final Owner2 getNode() {
        return this.node;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public NodeWrapper(Owner2 regionContext) {
        super(regionContext);
    }
}
