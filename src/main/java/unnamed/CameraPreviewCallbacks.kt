package unnamed

import android.app.Activity
import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope
import java.util.concurrent.ExecutorService

/*
 * CameraPreviewKt's cases of two merged classes that do not compile yet (CallbackDispatcher2,
 * part dispatch; DiFactoryDispatcher, part compose): the same bodies, so CameraPreviewKt runs now.
 * Once those classes are in src/main/java, rename CameraCallbacks -> CallbackDispatcher2 and
 * CameraPreviewRestart -> DiFactoryDispatcher in CameraPreviewKt.java and delete this file.
 */

/**
 * CallbackDispatcher2 cases 5 (the scanner's portrait lock, a DisposableEffect), 13 (the executor's
 * DisposableEffect) and 14 (the AndroidView factory).
 */
class CameraCallbacks(@JvmField val field: Any?, @JvmField val classId: Byte) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? = when (classId.toInt()) {
        5 -> {
            obj as DisposableEffectScope
            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; the dispose action (DisposeAction2
            // kind 16) unlocks it.
            (field as Activity).requestedOrientation = 1
            DisposeAction2(field, 16.toByte())
        }
        13 -> {
            obj as DisposableEffectScope
            DisposeAction2(field as ExecutorService, 17.toByte())
        }
        14 -> {
            obj as Context
            field as PreviewView
        }
        else -> throw IllegalStateException("CameraCallbacks kind $classId")
    }
}

/** DiFactoryDispatcher case 20: the restart block of CameraPreviewKt.cameraPreview. */
class CameraPreviewRestart(@JvmField val kind: Byte, @Suppress("UNUSED_PARAMETER") changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind.toInt()) {
            20 -> CameraPreviewKt.cameraPreview(Bits.updateChangedFlags(1), composer)
            else -> throw IllegalStateException("CameraPreviewRestart kind $kind")
        }
    }
}
