package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Pull-to-refresh containers, in the parameter order the compiled screens pass. */
object RefreshBoxes {
    /**
     * [content] in a box that refreshes when pulled down: [onRefresh] runs, and the indicator shows
     * while [isRefreshing]. [indicatorColor] is a packed color (0 = the theme's).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun container(
        isRefreshing: Boolean,
        onRefresh: () -> Any?,
        modifier: Modifier = Modifier,
        state: PullToRefreshState? = null,
        @Suppress("UNUSED_PARAMETER") indicatorColor: Long = 0L,
        content: @Composable BoxScope.() -> Any?,
    ) {
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { onRefresh() },
            modifier = modifier,
            state = state ?: rememberPullToRefreshState(),
        ) {
            content()
        }
    }
}
