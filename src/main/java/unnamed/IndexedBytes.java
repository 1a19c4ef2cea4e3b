/*
 * Serializable pair of an index and a byte array. The field keeps the reference that was passed
 * in, without copying.
 */
package unnamed;

import java.io.Serializable;

public final class IndexedBytes implements Serializable {
    public final int index;
    public final byte[] bytes;

    public IndexedBytes(int index, byte[] bytes) {
        this.index = index;
        this.bytes = bytes;
    }
}
