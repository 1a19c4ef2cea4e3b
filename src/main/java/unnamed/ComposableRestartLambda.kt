package unnamed

import androidx.compose.runtime.Composer

/**
 * The merged restart block of a one-argument composable: kind 4 recomposes
 * CameraPreviewKt.cameraPreviewWithContent with the same onFrame.
 */
class ComposableRestartLambda(
    @JvmField val target: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind.toInt()) {
            4 -> CameraPreviewKt.cameraPreviewWithContent(target as Function1<Any?, Any?>, composer, Bits.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("ComposableRestartLambda kind $kind")
        }
    }
}
