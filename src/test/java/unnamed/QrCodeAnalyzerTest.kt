package unnamed

import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

/**
 * Job 40: Robolectric has no camera, so the scanner's frame analyzer is fed YUV frames the way
 * CameraX's ImageAnalysis delivers them (a Y plane with a row stride wider than the image), holding
 * a QR code drawn at some offset in the frame.
 */
@RunWith(RobolectricTestRunner::class)
class QrCodeAnalyzerTest {
    private class Frame(private val w: Int, private val h: Int, private val y: ByteArray, private val stride: Int) : ImageProxy {
        var closed = false
        override fun close() { closed = true }
        override fun getCropRect() = Rect(0, 0, w, h)
        override fun setCropRect(rect: Rect?) = Unit
        override fun getFormat() = 35 // ImageFormat.YUV_420_888
        override fun getHeight() = h
        override fun getWidth() = w
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(y)
        })
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage(): Image? = null
    }

    /** A 640x480 frame (row stride 704) of mid-grey with [text]'s QR code (dark on light) at (120, 90). */
    private fun frame(text: String?, inverted: Boolean = false): Frame {
        val w = 640; val h = 480; val stride = 704
        val y = ByteArray(stride * h) { 0x80.toByte() }
        if (text != null) {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.MARGIN to 2))
            for (row in 0 until matrix.height) for (col in 0 until matrix.width) {
                val dark = matrix.get(col, row) != inverted
                y[(90 + row) * stride + 120 + col] = if (dark) 0x10 else 0xF0.toByte()
            }
        }
        return Frame(w, h, y, stride)
    }

    @Test
    fun aCodeSeenInManyFramesIsReportedOnceThenTheNextCode() {
        val codes = mutableListOf<String>()
        val analyzer = QrCodeAnalyzer { codes.add(it) }
        val uri = "wc:7f6e504bfad60b485450578e05678ed3e8e8c4751d3c6160be17160d63ec90f9@2?relay-protocol=irn&symKey=587d5484ce2a2a6ee3ba1962fdd7e8588e06200c46823bd18fbd67def96ad303"

        repeat(3) { analyzer.invoke(frame(uri)) }
        analyzer.invoke(frame(null))
        analyzer.invoke(frame("ethereum:0x52908400098527886E0F7030069857D2E4169EE7"))

        assertEquals(listOf(uri, "ethereum:0x52908400098527886E0F7030069857D2E4169EE7"), codes)
    }

    @Test
    fun aFrameWithoutACodeReadsNothingAndALightOnDarkCodeIsRead() {
        val analyzer = QrCodeAnalyzer { }
        assertNull(analyzer.decode(frame(null)))
        assertEquals("bitcoin:bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq", analyzer.decode(frame("bitcoin:bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq", inverted = true)))
    }
}
