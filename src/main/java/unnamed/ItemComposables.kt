package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The pull-to-refresh box as its restart lambda (ItemRenderLambda) calls it: material3's
 * PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, enabled,
 * threshold, content) of a newer material3 than the served 1.4.0, whose box has no enabled/threshold
 * parameters. Built as the library builds its box: the pullToRefresh modifier (which takes both) on a
 * Box, the content drawn first and the indicator over it. The threshold comes as dp in a float (Dp is
 * a value class: a Dp parameter would mangle the name Java calls).
 */
object ItemComposables {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun Item(
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
        modifier: Modifier,
        state: PullToRefreshState,
        contentAlignment: Alignment,
        indicator: @Composable BoxScope.() -> Any?,
        enabled: Boolean,
        threshold: Float,
        content: @Composable BoxScope.() -> Any?,
    ) {
        Box(
            modifier.pullToRefresh(
                isRefreshing = isRefreshing,
                state = state,
                enabled = enabled,
                threshold = threshold.dp,
                onRefresh = onRefresh,
            ),
            contentAlignment = contentAlignment,
        ) {
            content()
            indicator()
        }
    }
}
