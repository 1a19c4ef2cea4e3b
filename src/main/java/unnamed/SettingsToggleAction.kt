/*
 * Action where case 0 enables and any other case disables: it emits the flag without suspending,
 * then applies setDiscoveryEnabled in a view model coroutine.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.brireria.android.features.settings.viewmodels.SettingsViewModel
import kotlinx.coroutines.launch

class SettingsToggleAction(
    private val caseId: Byte,
    private val viewModel: SettingsViewModel,
) : () -> Unit {

    override fun invoke() {
        val enabled = caseId == 0.toByte()
        viewModel.toggleEvents.tryEmit(enabled)
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.setDiscoveryEnabled(enabled)
        }
    }
}
