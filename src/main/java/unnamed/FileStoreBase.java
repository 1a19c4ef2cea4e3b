package unnamed;

import java.io.File;

/**
 * A store kept in a file that is replaced through a new file: the current file, the new file
 * and the prefix new files are named with.
 */
public abstract class FileStoreBase {
    public final File oldFile;
    public final File newFile;
    public final String newFilePrefix;

    public FileStoreBase(File oldFile, File newFile, String newFilePrefix) {
        this.oldFile = oldFile;
        this.newFile = newFile;
        this.newFilePrefix = newFilePrefix;
    }
}
