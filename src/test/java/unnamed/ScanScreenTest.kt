package unnamed

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import com.brireria.android.qrFrame
import com.duewallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The scanner screen composed in an activity. Robolectric has no camera: without one the
 * screen says so; with a camera but no permission it shows the scan hint; with both, the camera
 * block cameraPreviewWithContent remembered (CameraCapture) is handed frames the way CameraX's
 * analysis stream hands them (through its FrameForwarder): the first QR code's text reaches the
 * screen that opened the scanner (ScanScreen.WithScanner, as the recipient field does), which is
 * shown again. The scanner holds the activity in portrait while it is shown.
 */
@RunWith(RobolectricTestRunner::class)
class ScanScreenTest {
    @Test
    fun withoutCameraOrPermissionTheScreenShowsItsState() {
        val (noCamera, _) = compose { ScanScreen.ScanScreen { } }
        assertTrue(composedTexts(noCamera).toString(), noCamera.getString(R.string.common_not_available) in composedTexts(noCamera))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, noCamera.requestedOrientation)

        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val (noPermission, _) = compose { ScanScreen.ScanScreen { } }
        assertTrue(composedTexts(noPermission).toString(), noPermission.getString(R.string.wallet_scan_qr_code) in composedTexts(noPermission))
    }

    @Test
    fun aQrCodeInACameraFrameIsHandedToTheScreenThatOpenedTheScanner() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val codes = mutableListOf<String>()
        var open: (() -> Unit)? = null
        val (activity, composition) = compose {
            ScanScreen.WithScanner { scan ->
                open = { scan { codes += it } }
                Text("Recipient")
            }
        }
        open!!()
        settleFrames()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        val capture = find(composition) { it is CameraCapture } as CameraCapture
        val uri = "wc:7f6e504bfad60b485450578e05678ed3e8e8c4751d3c6160be17160d63ec90f9@2?relay-protocol=irn&symKey=587d5484ce2a2a6ee3ba1962fdd7e8588e06200c46823bd18fbd67def96ad303"
        CameraCapture.FrameForwarder(capture.onFrame).analyze(qrFrame(uri))
        CameraCapture.FrameForwarder(capture.onFrame).analyze(qrFrame("ethereum:0x52908400098527886E0F7030069857D2E4169EE7"))
        settleFrames()

        assertEquals(listOf(uri), codes)
        assertTrue(composedTexts(activity).toString(), "Recipient" in composedTexts(activity))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }

    private fun compose(content: @Composable () -> Unit): Pair<ComponentActivity, CompositionData> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var data: CompositionData? = null
        activity.setContent {
            data = currentComposer.compositionData
            content()
        }
        settleFrames()
        return activity to data!!
    }

    private fun find(group: CompositionData, match: (Any?) -> Boolean): Any? {
        for (child in group.compositionGroups) {
            child.data.firstOrNull(match)?.let { return it }
            find(child, match)?.let { return it }
        }
        return null
    }

    private fun find(group: CompositionGroup, match: (Any?) -> Boolean): Any? = find(group as CompositionData, match)
}
