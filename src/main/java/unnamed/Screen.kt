package unnamed

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * material3's Snackbar for a [SnackbarData] in the shape the first commit's restart lambda
 * (ScreenContentLambda) calls it: the action-on-new-line flag is not passed (the build dropped
 * its constant false) and the five colors come as packed Color values. The Java caller cannot
 * reach the real composable (its JVM name is mangled by the Color parameters).
 */
@Composable
fun ScreenContent(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    shape: Shape = SnackbarDefaults.shape,
    containerColor: Long = SnackbarDefaults.color.value.toLong(),
    contentColor: Long = SnackbarDefaults.contentColor.value.toLong(),
    actionColor: Long = SnackbarDefaults.actionColor.value.toLong(),
    actionContentColor: Long = SnackbarDefaults.actionContentColor.value.toLong(),
    dismissActionContentColor: Long = SnackbarDefaults.dismissActionContentColor.value.toLong(),
) {
    Snackbar(
        snackbarData,
        modifier,
        false,
        shape,
        Color(containerColor.toULong()),
        Color(contentColor.toULong()),
        Color(actionColor.toULong()),
        Color(actionContentColor.toULong()),
        Color(dismissActionContentColor.toULong()),
    )
}
