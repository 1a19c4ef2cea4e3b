/*
 * Builds a fixed three-level chain of ChainLink nodes. The innermost joins the base created from
 * the accessor with one Fail stage, the middle level adds a second Fail stage, and the outermost
 * adds a TaskDispatcher that wraps an Initializer bound to this builder.
 */
package unnamed;

public abstract class ChainBuilder {
    public Preconditions buildChain(ChainInput accessor) {
        return new ChainLink(
                new ChainLink(
                        new ChainLink(ChainDefaults.base.create(accessor), new Fail((byte) 23), (byte) 1),
                        new Fail((byte) 18),
                        (byte) 0),
                new TaskDispatcher(new Initializer(this, (byte) 15), (byte) 7),
                (byte) 1);
    }
}
