/*
 * Wraps a Chain as a value object whose equality is identity of the wrapped chain.
 */
package unnamed;

public final class SelectChain implements pg1 {
    public final Chain chain;

    public SelectChain(Chain chain) {
        this.chain = chain;
    }

    @Override
    public final boolean equals(Object obj_id_coins) {
        return this == obj_id_coins ||
                (obj_id_coins instanceof SelectChain &&
                        this.chain == ((SelectChain) obj_id_coins).chain);
    }

    @Override
    public final int hashCode() {
        // Matches equals, since identical chains always share the same hashCode.
        return this.chain.hashCode();
    }

    @Override
    public final String toString() {
        return "Select(chain=" + this.chain + ')';
    }
}
