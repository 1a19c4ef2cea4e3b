/*
 * Holds two suspending helpers: one searches stored assets under chain filters and returns
 * matching asset ids, and the other changes one perpetual default and publishes it after a
 * successful save.
 */
package unnamed

import android.util.Log
import com.brireria.android.features.settings.viewmodels.PreferencesViewModel
import kotlinx.coroutines.flow.firstOrNull
import uniffi.gemstone.GemAssetFilter

/**
 * Only the first emission of the search flow is used; if there is none the result is empty, and
 * duplicate filters collapse in the set.
 */
suspend fun SwapStore.searchAndSave(query: String, limit: Int, assetFilters: List<GemAssetFilter>): List<String> =
    assetsDao.filteredSearch(query, "", limit, assetFilters.map {
        ChainFilters.toAssetFilter(it)
    }.toSet(), false).firstOrNull()?.map { it.asset.id } ?: emptyList()

suspend fun PreferencesViewModel.updateEarlyAccessValue(field: PickerKind, value: Int) {
    val defaultsFlow = perpetualDefaults
    val defaults = defaultsFlow.value
    // Only the component selected by the field changes, the rest is kept
    val updated = when (field) {
        PickerKind.Leverage -> defaults.copy(value.toUByte())
        PickerKind.MarginType -> defaults.copy(
            defaults.component1(),
            value.toUByte()
        )
        PickerKind.TakeProfit -> defaults.copy(
            defaults.component1(),
            defaults.component2(),
            value.toUByte()
        )
        PickerKind.StopLoss -> defaults.copy(
            defaults.component1(),
            defaults.component2(),
            defaults.component3(),
            value.toUByte()
        )
    }

    // The flow value changes only on success, so a failed save leaves it untouched and is just
    // logged.
    runCatchingSuspend(PerpetualDefaultsSaver(this, updated, null, 4))
        .onSuccess { defaultsFlow.value = updated }
        .onFailure { Log.e("Preferences", "saving the perpetual defaults failed", it) }
}
