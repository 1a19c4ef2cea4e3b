package unnamed

import android.util.Log
import com.brireria.android.features.settings.viewmodels.PreferencesViewModel
import kotlinx.coroutines.flow.firstOrNull
import uniffi.gemstone.GemAssetFilter

suspend fun SwapStore.searchAndSave(query: String, limit: Int, assetFilters: List<GemAssetFilter>): List<String> =
    assetsDao.filteredSearch(query, "", limit, assetFilters.map {
        toAssetFilter(it)
    }.toSet(), false).firstOrNull()?.map { it.id } ?: emptyList()

suspend fun PreferencesViewModel.updateEarlyAccessValue(field: EarlyAccessField, value: Int) {
    val defaultsFlow = perpetualDefaults
    val defaults = defaultsFlow.value
    // Only the component selected by the field changes, the rest is kept
    val updated = when (field) {
        // toUByte keeps only the low 8 bits, so 300 becomes 44 and -1 becomes 255.
        EarlyAccessField.EarlyAccess -> defaults.copy(value.toUByte())
        EarlyAccessField.PortfolioThreshold -> defaults.copy(
            defaults.component1(),
            value.toUByte()
        )
        EarlyAccessField.ActivityThreshold -> defaults.copy(
            defaults.component1(),
            defaults.component2(),
            value.toUByte()
        )
        EarlyAccessField.PriceAlert -> defaults.copy(
            defaults.component1(),
            defaults.component2(),
            defaults.component3(),
            value.toUByte()
        )
    }

    runCatchingSuspend(PerpetualDefaultsSaver(this, updated, null, 4))
        .onSuccess { defaultsFlow.value = updated }
        .onFailure { Log.e("Preferences", "saving the perpetual defaults failed", it) }
}
