/*
 * Extends the base header's serialized bytes with three index fields copied from the builder.
 */
package unnamed;

public final class HeaderBytes
        extends HeaderBase {
    public final int indexA;
    public final int indexB;
    public final int indexC;

    public HeaderBytes(HeaderBuilder api2Clain31) {
        super(api2Clain31);
        this.indexA = api2Clain31.indexA;
        this.indexB = api2Clain31.indexB;
        this.indexC = api2Clain31.indexC;
    }

    @Override
    public final byte[] toBytes() {
        // Writes into the array returned by the base at byte offsets 16, 20 and 24, so that array
        // must reach past offset 24.
        byte[] summaryString = super.toBytes();
        SessionRequestMapper.writeInt(summaryString, this.indexA, 16);
        SessionRequestMapper.writeInt(summaryString, this.indexB, 20);
        SessionRequestMapper.writeInt(summaryString, this.indexC, 24);
        return summaryString;
    }
}
