package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.duewallet.app.R

/** Headers of the lists (app composables the compiled screens call). */
object SectionHeaderComposables {
    /** [modifier] padded at the start and the top by the given dp (end and bottom 0). */
    @JvmStatic
    fun paddedStartTop(modifier: Modifier, start: Float, top: Float): Modifier = modifier.padding(start = start.dp, top = top.dp)

    /**
     * The search field over a filterable list, bound to [state] (the list filters by its text).
     * With [autoFocus] the field takes the focus when it first shows.
     */
    @Composable
    @JvmStatic
    fun sectionHeader(state: TextFieldState, modifier: Modifier? = null, autoFocus: Boolean = false) {
        val focus = remember { FocusRequester() }
        OutlinedTextField(
            state = state,
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
                .focusRequester(focus).testTag("search_header"),
            leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
            lineLimits = TextFieldLineLimits.SingleLine,
        )
        if (autoFocus) {
            LaunchedEffect(focus) { focus.requestFocus() }
        }
    }
}
