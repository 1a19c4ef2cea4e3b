@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset

/**
 * Java forms of foundation's selection-handle semantics pieces: OffsetProvider.provide returns an
 * Offset (a value class, so its JVM name is mangled) and SelectionHandleInfo's constructor takes
 * one (synthetic from Java). Offsets travel as their packed long (x bits high, y bits low). The
 * foundation types are internal to the library, so they cross as Any.
 */
object SelectionHandleInfos {
    /** OffsetProvider.provide() as the packed Offset. */
    @JvmStatic
    fun provide(provider: Any): Long = (provider as OffsetProvider).provide().packedValue

    /** SelectionHandleInfo(handle, Offset(position), anchor, visible). */
    @JvmStatic
    fun create(handle: Any, position: Long, anchor: Any, visible: Boolean): Any =
        SelectionHandleInfo(handle as Handle, Offset(position), anchor as SelectionHandleAnchor, visible)
}
