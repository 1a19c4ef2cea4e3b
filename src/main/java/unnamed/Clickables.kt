package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) as the compiled Java calls
 * it (the real JVM name is mangled): bit 0 of [defaults] leaves enabled at true, bit 1 the label
 * and bit 2 the role at null.
 */
class Clickables private constructor() {
    companion object {
        @JvmStatic
        @JvmName("clickable") // Role is a value class: without the name the JVM method is mangled and Java cannot call it
        fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<Unit>, defaults: Int): Modifier =
            modifier.clickable(
                enabled = if (defaults and 1 != 0) true else enabled,
                onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
                role = if (defaults and 4 != 0) null else role,
                onClick = onClick,
            )
    }
}
