package unnamed;

public interface SourceReader {
    /**
     * This reads from a source at a position with the given span style.
     */
    long read( Source source, long position, TextStyle spanStyle );
}
