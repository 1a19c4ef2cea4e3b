/*
 * Adds nothing to FileStoreBase and only passes both files and the prefix through.
 */
package unnamed;

import java.io.File;

public final class RotatingFileStore extends FileStoreBase {
    public RotatingFileStore(File oldFile, File newFile, String newFilePrefix) {
        super(oldFile, newFile, newFilePrefix);
    }
}
