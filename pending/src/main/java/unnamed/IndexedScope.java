/*
 * Passes a source and an entry count straight to Closeable2 and adds nothing of its own.
 */
package unnamed;

public final class IndexedScope extends Closeable2 {
    public IndexedScope(SourceRef source, int entry_count) {
        super(source, entry_count);
    }
}
