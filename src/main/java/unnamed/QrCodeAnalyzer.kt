package unnamed

import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.PlanarYUVLuminanceSource

/**
 * The frame analyzer the scanner hands to cameraPreviewWithContent as its onFrame: each camera
 * frame's luminance (the Y plane of the YUV_420_888 analysis image) is searched for a QR code, and
 * the code's text goes to [onCode] (an address, a payment link or a WalletConnect URI). The camera
 * sees the same code in many frames in a row: it is reported once, until another code is read.
 */
class QrCodeAnalyzer(private val onCode: (String) -> Unit) : (Any?) -> Any? {
    private val reader = QRCodeReader()
    private val hints = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
        DecodeHintType.TRY_HARDER to true,
    )

    @Volatile
    private var lastCode: String? = null

    override fun invoke(frame: Any?): Any? {
        val code = decode(frame as ImageProxy) ?: return Unit
        if (code != lastCode) {
            lastCode = code
            onCode(code)
        }
        return Unit
    }

    /** The text of the QR code in [image], or null when the frame holds none that can be read. */
    fun decode(image: ImageProxy): String? {
        val plane = image.planes[0]
        val width = image.width
        val height = image.height
        val rowStride = plane.rowStride
        val pixelStride = plane.pixelStride
        val buffer = plane.buffer.duplicate().apply { rewind() }
        val luminance = ByteArray(width * height)
        for (y in 0 until height) {
            val rowStart = y * rowStride
            for (x in 0 until width) {
                luminance[y * width + x] = buffer.get(rowStart + x * pixelStride)
            }
        }
        val source = PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)
        return try {
            reader.decode(BinaryBitmap(HybridBinarizer(source)), hints).text
        } catch (notFound: ReaderException) {
            // Codes printed light on dark are read from the inverted image.
            try {
                reader.decode(BinaryBitmap(HybridBinarizer(source.invert())), hints).text
            } catch (stillNotFound: ReaderException) {
                null
            }
        } finally {
            reader.reset()
        }
    }
}
