/*
 * Wraps a source flow so that each collection goes through a FilteringCollector built with the
 * asset ids and a mode of 0 or 1 picked from kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FilteredAssetFlow(
    val source: Flow<Any?>,
    val assetIds: List<Any?>,
    val kind: Byte,
) : Flow<Any?> {
    public override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0.toByte() -> source.collect(FilteringCollector(collector, assetIds, 0))
            else -> source.collect(FilteringCollector(collector, assetIds, 1))
        }
    }
}
