package unnamed

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import uniffi.gemstone.GemAppUpdateOffer
import okhttp3.OkHttpClient
import uniffi.gemstone.GemAppUpdateServiceInterface
import java.io.File

/**
 * Downloads an offered APK into the app's cache and hands it to the installer. The download is one
 * file, replaced by each new download; [activeSession] is the request running now, if any.
 */
class UpdateChecker(
    @JvmField val context: Context,
    @Suppress("UNUSED_PARAMETER") platformStore: PlatformStoreProvider,
    @Suppress("UNUSED_PARAMETER") updateService: GemAppUpdateServiceInterface,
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

    /**
     * Downloads the offer's APK from [url] into the download file, then stores it under the
     * offer's version. The work is the first commit's download body (UpdateDownloadAction) on the
     * IO dispatcher. False when the server or the connection fails (the partial file is removed);
     * a cancelled download stops the request and removes the file too.
     */
    suspend fun download(url: String, offer: GemAppUpdateOffer): Boolean = try {
        val body = UpdateDownloadAction(this, url, apkName(offer.version), null, null)
        withContext(Dispatchers.IO, body as suspend CoroutineScope.() -> Unit)
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(TAG, "update download from $url failed", e)
        false
    }

    /** The downloaded APK of [version]. */
    fun downloadedFile(version: String): File = File(getDownloadFile().parentFile, apkName(version))

    /** The installer's final answer to the install in flight (its status code), once it comes. */
    @Volatile
    private var installAnswer: CompletableDeferred<Int>? = null

    /**
     * Hands the downloaded APK of [offer] to the system installer (a package installer session);
     * the installer asks the user to confirm. Returns the installer's final status (e.g. aborted when the user cancels).
     */
    suspend fun install(offer: GemAppUpdateOffer): Int {
        val answer = CompletableDeferred<Int>().also { installAnswer = it }
        withContext(Dispatchers.IO) {
            val file = downloadedFile(offer.version)
            val installer = context.packageManager.packageInstaller
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
            val sessionId = installer.createSession(params)
            try {
            installer.openSession(sessionId).use { session ->
                session.openWrite(file.name, 0, file.length()).use { output ->
                    file.inputStream().use { input -> input.copyTo(output) }
                    session.fsync(output)
                }
                installStatus
                val intent = Intent(INSTALL_STATUS_ACTION).setPackage(context.packageName)
                val pending = PendingIntent.getBroadcast(context, sessionId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                session.commit(pending.intentSender)
            }
            } catch (e: Exception) {
                installer.abandonSession(sessionId)
                throw e
            }
        }
        return answer.await()
    }

    /** The installer's answer to a commit: when the user must confirm, the confirmation it hands back is shown; a final answer goes to [install]. */
    private val installStatus: Unit by lazy {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                if (status != PackageInstaller.STATUS_PENDING_USER_ACTION) {
                    installAnswer?.complete(status)
                    return
                }
                IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent::class.java)?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            }
        }
        ContextCompat.registerReceiver(context.applicationContext, receiver, IntentFilter(INSTALL_STATUS_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        Unit
    }

    private fun apkName(version: String): String = "update-" + version.replace(Regex("[^A-Za-z0-9._-]"), "_") + ".apk"

    companion object {
        private const val TAG = "InAppUpdate"
        private const val UPDATES_DIR = "updates"
        private const val INSTALL_STATUS_ACTION = "com.duewallet.app.UPDATE_INSTALL_STATUS"

        /**
         * Copies a download's [body] into [file] (replacing it), 8 KiB at a time. Between reads it
         * checks that the download's coroutine ([context]) is still active, so a cancelled download
         * stops writing. A response without a body fails. [callback] is the download's own
         * (UpdateDownloadAction.callback); UpdateChecker starts the download without one.
         */
        @JvmStatic
        fun writeToFile(file: File, body: ResponseBody?, callback: DownloadCallback?, context: CoroutineContext) {
            if (body == null) throw IOException("Update download failed: no body")
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        context.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                    }
                }
            }
        }
    }
}
