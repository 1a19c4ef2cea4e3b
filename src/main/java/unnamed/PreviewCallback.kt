package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.dp

/**
 * The merged one-argument callback class; kind 2 is the scanner's viewfinder that
 * CameraPreviewKt.cameraPreview draws over the camera preview (a Canvas onDraw). Kinds 22 and 24
 * (SwitchLambda's DI module blocks) belong to SwitchLambda's owner.
 */
class PreviewCallback(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            2 -> (arg as DrawScope).drawViewfinder()
            else -> throw IllegalStateException("PreviewCallback kind $kind")
        }
        return Unit
    }

    /**
     * A square window (70% of the shorter side, centred) with rounded corners (cornerRadiusTop /
     * cornerRadiusBottom dp) outlined by a strokeWidth dp white line; the preview outside it is
     * dimmed so the code is aimed into the window.
     */
    private fun DrawScope.drawViewfinder() {
        val side = minOf(size.width, size.height) * 0.7f
        val topLeft = Offset((size.width - side) / 2f, (size.height - side) / 2f)
        val top = CornerRadius(CameraPreviewKt.cornerRadiusTop.dp.toPx())
        val bottom = CornerRadius(CameraPreviewKt.cornerRadiusBottom.dp.toPx())
        val window = Path().apply {
            addRoundRect(RoundRect(Rect(topLeft, Size(side, side)), top, top, bottom, bottom))
        }
        clipPath(window, ClipOp.Difference) {
            drawRect(Color.Black.copy(alpha = 0.5f))
        }
        drawPath(window, Color.White, style = Stroke(CameraPreviewKt.strokeWidth.dp.toPx()))
    }
}
