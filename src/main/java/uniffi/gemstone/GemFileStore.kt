package uniffi.gemstone

import java.io.FileNotFoundException

/**
 * File-system seam for writing binary content to storage; the host app decides directory and
 * lifecycle.
 */
interface GemFileStore {
    /**
     * Save binary content under [fileName]. Returns the path of the saved file.
     * @throws FileNotFoundException if the platform can't access the storage directory.
     */
    @Throws(FileNotFoundException::class)
    fun saveNamedFile(data: ByteArray, fileName: String): String

    /**
     * Save binary content under a default name with the given [extension]. Returns the path of the
     * saved file.
     * @throws FileNotFoundException if the platform can't access the storage directory.
     */
    @Throws(FileNotFoundException::class)
    fun saveFile(data: ByteArray, extension: String): String

    /**
     * `fileName` shape matches [saveNamedFile]; resolves to the file's path.
     */
    fun path(fileName: String): String

    /**
     * fileName has the same shape as in saveNamedFile; this reports whether that file is currently
     * stored.
     */
    fun exists(fileName: String): Boolean

    /**
     * Deletes the file named as in saveNamedFile; no checked exception is declared for it.
     */
    fun remove(fileName: String)

    companion object
}
