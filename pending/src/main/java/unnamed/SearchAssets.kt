/*
 * Builds a flow-collector block that emits every row from the assets DAO's filtered search,
 * passing the hide flag given at collection time along with the captured query parameters.
 */
package unnamed

import com.brireria.android.data.services.store.database.AssetsDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal fun searchAssets(
    database: DurationScaleHolder,
    walletId: WalletId,
    search: String,
    limit: Int,
    defaultAssets: Set<String>,
    tags: AssetTags,
): suspend FlowCollector<Any?>.(Boolean) -> Unit = { isHide ->
    emitAll(
        (database.dao as AssetsDao).filteredSearch(
            walletId.id,
            search,
            limit,
            defaultAssets,
            isHide,
            tags,
        )
    )
}
