package unnamed;

import java.io.FileInputStream;
import java.io.OutputStream;

/**
 * Encoding and decoding for files.
 *
 * @param <T> Type to decode file content into
 */
public interface FileCodec<T> {
    /**
     * Encode item and write it to sink.
     * @param item Item to encode
     * @param sink Sink to write encoded files to
     */
    void encode(T item, OutputStream sink);

    /**
     * Decode item from file.
     * @param file File to read
     * @return The decoded item
     */
    T decode(FileInputStream file);

    /**
     * Create a new item.
     * @return New item
     */
    public T create();
}
