package unnamed

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.annotation.RequiresApi

/**
 * The platform gradient shaders that take colour longs (API 29 and later), for
 * LinearGradientShader: positions are packed offsets (x in the high 32 bits, y in the low).
 */
@RequiresApi(29)
object Api29Gradients {
    fun linearGradient(from: Long, to: Long, colors: LongArray, stops: FloatArray?, tileMode: Int): Shader =
        LinearGradient(
            Float.fromBits((from shr 32).toInt()), Float.fromBits(from.toInt()),
            Float.fromBits((to shr 32).toInt()), Float.fromBits(to.toInt()),
            colors, stops, TileModes.toAndroidTileMode(tileMode),
        )
}
