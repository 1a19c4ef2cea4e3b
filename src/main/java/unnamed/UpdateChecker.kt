package unnamed

import android.content.Context
import okhttp3.OkHttpClient
import uniffi.gemstone.GemAppUpdateServiceInterface
import java.io.File

/**
 * Downloads an offered APK into the app's cache and hands it to the installer. The download is one
 * file, replaced by each new download; [activeSession] is the request running now, if any.
 */
class UpdateChecker(
    @JvmField val context: Context,
    @JvmField val platformStore: PlatformStoreProvider,
    @JvmField val updateService: GemAppUpdateServiceInterface,
) {
    @JvmField
    val httpClient: OkHttpClient = OkHttpClient()

    @Volatile
    @JvmField
    var activeSession: Any? = null

    /** Where the download is written while it runs. */
    fun getDownloadFile(): File = File(File(context.cacheDir, UPDATES_DIR).also { it.mkdirs() }, "update.partial")

    /** Moves a completed download to its final name, replacing an older one. */
    fun finishDownload(partialFile: File, fileName: String): File {
        val target = File(partialFile.parentFile, File(fileName).name)
        if (target.exists()) target.delete()
        if (!partialFile.renameTo(target)) {
            throw IllegalStateException("Could not store the downloaded update")
        }
        return target
    }

    private companion object {
        const val UPDATES_DIR = "updates"
    }
}
