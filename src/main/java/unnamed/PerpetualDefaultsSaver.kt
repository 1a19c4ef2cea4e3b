package unnamed

import com.brireria.android.features.settings.viewmodels.PreferencesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import uniffi.gemstone.GemPerpetualDefaults

/**
 * The suspend block that stores the perpetual pickers' defaults through the settings service, on
 * the view model's dispatcher (`updateEarlyAccessValue` runs it and publishes the defaults only
 * when it succeeds). The continuation and arity are the lambda's compiled shape; a fresh block
 * starts with none.
 */
class PerpetualDefaultsSaver(
    @JvmField val viewModel: PreferencesViewModel,
    @JvmField val defaults: GemPerpetualDefaults,
    completion: Continuation<*>?,
    arity: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        withContext(viewModel.dispatcher) { viewModel.settingsService.setPerpetualDefaults(defaults) }
}
