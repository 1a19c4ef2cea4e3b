/*
 * Builds a source that reads header and then body, each wrapped in its own BytesSource and joined
 * in that order.
 */
package unnamed;

public final class EncodedBytesSource extends BaseSource {
    public byte[] header;
    public byte[] body;

    public EncodedBytesSource() {
    }

    @Override
    public final SourceNode createSource() {
        // header and body are read when this method is called, so they must be assigned before
        // that.
        SourceChain chain = new SourceChain();
        chain.add(new BytesSource(this.header));
        chain.add(new BytesSource(this.body));
        ChainedSource source = new ChainedSource(chain, (byte) 0);
        source.encodedLength = -1;
        return source;
    }
}
