package unnamed

import com.brireria.android.features.settings.viewmodels.PreferencesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A perpetual default picked on the preferences screen ([kind] set to [value]), saved by the view model. */
class PreferenceUpdateLambda(
    private val viewModel: PreferencesViewModel,
    private val kind: PickerKind,
    private val value: Int,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateEarlyAccessValue(kind, value)
    }
}
