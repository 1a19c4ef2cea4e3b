package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import uniffi.gemstone.GemAssetIcon
import uniffi.gemstone.GemAssetIconImage
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * Loads a coin's icon for the price widget (run on the IO dispatcher): a remote image is
 * downloaded and decoded; a local chain or token icon, or any failure, gives no bitmap and the
 * widget shows the row without it.
 */
class IconLoadTask(
    @JvmField val icon: GemAssetIcon,
    @JvmField val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        val image = icon.image as? GemAssetIconImage.Remote ?: return null
        return try {
            val connection = URL(image.url).openConnection()
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.getInputStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Log.w("IconLoadTask", "icon ${image.url} not loaded", e)
            null
        }
    }

    private companion object {
        const val TIMEOUT_MS = 10_000
    }
}
