package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Initial values of remembered (and saved) states, chosen by [kind]: 3 is the wallet id the wallet
 * home last showed (none yet).
 */
class StateFactory(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        3 -> mutableStateOf<String?>(null)
        else -> throw IllegalStateException("no state of kind $kind")
    }

    companion object {
        @JvmStatic
        fun intStateOf(value: Int): MutableIntState = mutableIntStateOf(value)
    }
}
