package unnamed

import android.content.Context
import java.io.File

/** The app directory one kind of stored file lives in (kind 1: images the core saves, e.g. avatars). */
class FileResolver(private val context: Context, @JvmField val kind: Byte) {
    val directory: File
        get() = File(context.filesDir, if (kind.toInt() == 1) "images" else "files").also { it.mkdirs() }
}
