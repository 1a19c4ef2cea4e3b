/*
 * Header that adds the two ints from its SlotBuffer to the bytes the base header produces.
 */
package unnamed;

public final class HeaderBlock extends HeaderBase {
    public final int first;
    public final int second;

    public HeaderBlock(SlotBuffer dataChunk) {
        super(dataChunk);
        this.first = dataChunk.first;
        this.second = dataChunk.second;
    }

    @Override
    public final byte[] toByteArray() {
        byte[] bytes = super.toByteArray();
        // Writes 0, first and second at byte offsets 16, 20 and 24 of the base array, overwriting
        // what the base put there.
        SessionRequestMapper.putInt(bytes, 0, 16);
        SessionRequestMapper.putInt(bytes, this.first, 20);
        SessionRequestMapper.putInt(bytes, this.second, 24);
        return bytes;
    }
}
