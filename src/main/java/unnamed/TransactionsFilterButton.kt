package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.duewallet.app.R
import uniffi.gemstone.GemTransactionsFilterView

/**
 * The activity screen's top-bar filter button (TransactionsFilterContent.Content's actions): the
 * default body of the merged ComposeLambda5 (kind 29) with its icon, SwitchLambda5 kind 16. A tap
 * flips [shown] (StateFlagSetter kind 20, remembered without keys as there); the filter icon is in
 * the theme's primary colour while the [view] filters something, else in the content colour.
 * When ComposeLambda5 compiles, TransactionsFilterContent builds it again and this class goes.
 */
class TransactionsFilterButton(
    private val shown: MutableState<Boolean>,
    private val view: GemTransactionsFilterView?,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable RowScope.() -> Unit = {
        val onClick = remember { StateFlagSetter(shown, 20.toByte()) }
        IconButton(onClick = { onClick.invoke() }, modifier = Modifier.testTag("filter")) {
            val tint = if (view?.isFiltered == true) Color(ThemeLocals.LOCAL_THEME.current.colors.primary.toULong()) else LocalContentColor.current
            Icon(painterResource(R.drawable.ic_filter_alt), contentDescription = "Filter by networks", tint = tint)
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as ComposableLambda).invoke(scope, composer as Composer, changed as Int)
        return Unit
    }
}
