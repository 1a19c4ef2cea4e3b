/*
 * ClosableFileHandle subclass that passes its file and codec straight to the parent constructor.
 */
package unnamed;

import java.io.File;

public final class FileDataStore extends ClosableFileHandle {
    public FileDataStore(File file, FileCodec fileCodec) {
        super(file, fileCodec);
    }
}
