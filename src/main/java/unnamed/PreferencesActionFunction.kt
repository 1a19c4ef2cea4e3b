/*
 * Callback that casts its argument by case and saves it from a coroutine in the view model's
 * scope: case 0 expects a ThemeMode, any other case a Boolean.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.brireria.android.features.settings.viewmodels.PreferencesViewModel
import kotlinx.coroutines.launch

class PreferencesActionFunction(
    private val caseId: Byte,
    private val viewModel: PreferencesViewModel,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (caseId == 0.toByte()) {
            // A mistyped value throws here, before launching.
            val result = value as ThemeMode
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                with(viewModel) { result.saveAppearance() }
            }
        } else {
            val enabled = value as Boolean
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.setEnabled(enabled)
            }
        }
    }
}
