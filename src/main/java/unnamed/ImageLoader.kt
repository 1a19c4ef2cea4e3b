package unnamed

import uniffi.gemstone.GemFileStore
import uniffi.gemstone.GemServiceException
import java.io.File
import java.util.UUID

/**
 * Files the native core stores (wallet avatars, contact images, support attachments) in the app's
 * image directory. Paths returned are absolute; a file name never leaves the directory.
 */
class ImageLoader(@JvmField val resolver: FileResolver) : GemFileStore {
    override fun saveNamedFile(data: ByteArray, fileName: String): String {
        val file = file(fileName)
        file.writeBytes(data)
        return file.absolutePath
    }

    override fun saveFile(data: ByteArray, extension: String): String =
        saveNamedFile(data, UUID.randomUUID().toString() + "." + extension.trimStart('.'))

    override fun path(fileName: String): String = file(fileName).absolutePath

    override fun exists(fileName: String): Boolean = file(fileName).exists()

    override fun remove(fileName: String) {
        val file = file(fileName)
        if (file.exists() && !file.delete()) {
            throw GemServiceException.Store("could not delete $fileName")
        }
    }

    private fun file(fileName: String): File {
        val name = File(fileName).name
        if (name.isEmpty() || name == "." || name == "..") {
            throw GemServiceException.InvalidInput("file name $fileName")
        }
        return File(resolver.directory, name)
    }
}
