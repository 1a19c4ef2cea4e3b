package unnamed

import android.view.SoundEffectConstants
import androidx.annotation.RequiresApi

/** API 31+ focus sound: the platform picks the effect for a direction and whether the key repeats. */
@RequiresApi(31)
object SoundEffectHelper {
    fun getEffect(direction: Int, repeating: Boolean): Int =
        SoundEffectConstants.getConstantForFocusDirection(direction, repeating)
}
