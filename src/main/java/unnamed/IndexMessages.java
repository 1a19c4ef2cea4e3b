package unnamed;

/**
 * Messages of index checks: the index and the size each after its label, e.g.
 * "index: 5, size: 3".
 */
public final class IndexMessages {
    private IndexMessages() {
    }

    public static String format(int index, int size, String indexLabel, String sizeLabel) {
        return indexLabel + index + sizeLabel + size;
    }
}
