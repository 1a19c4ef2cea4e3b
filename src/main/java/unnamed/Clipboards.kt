package unnamed

import android.content.ClipboardManager
import android.content.Context

/** The system clipboard as the rows' copy actions use it. */
object Clipboards {
    /** The clipboard service of [context]. */
    @JvmStatic
    fun manager(context: Context): ClipboardManager =
        context.getSystemService(ClipboardManager::class.java)!!
}
