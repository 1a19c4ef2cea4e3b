/*
 * Wraps a source flow so each collection sends its values through one of two collector adapters,
 * picked by a byte kind fixed at construction. Every branch wraps the downstream collector, and a
 * new adapter is built on each collect call, so repeated collections never share an adapter
 * instance.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Both properties are read-only, so every collection of one instance uses the same kind.
 */
class KindedFlow(val source: Flow<Any?>, val kind: Byte) : Flow<Any?> {
    // The kind picks which adapter wraps the downstream collector before collecting the source.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The byte is widened to Int, so negative kinds also reach the else branch; for example
        // kind -1 behaves like kind 29.
        when (kind.toInt()) {
            // Kinds 0 to 7 pass kind plus 7, giving 7 through 14.
            0 -> source.collect(SelectingCollector(collector, 7))
            1 -> source.collect(SelectingCollector(collector, 8))
            2 -> source.collect(SelectingCollector(collector, 9))
            3 -> source.collect(SelectingCollector(collector, 10))
            4 -> source.collect(SelectingCollector(collector, 11))
            5 -> source.collect(SelectingCollector(collector, 12))
            6 -> source.collect(SelectingCollector(collector, 13))
            7 -> source.collect(SelectingCollector(collector, 14))
            // Kinds 8 to 11 pass kind plus 8, giving 16 through 19; 15 is left for kind 12.
            8 -> source.collect(SelectingCollector(collector, 16))
            9 -> source.collect(SelectingCollector(collector, 17))
            10 -> source.collect(SelectingCollector(collector, 18))
            11 -> source.collect(SelectingCollector(collector, 19))
            12 -> source.collect(SelectingCollector(collector, 15))
            // Kinds 13 to 22 pass kind plus 7 again, so 13 gives 20 and 22 gives 29.
            13 -> source.collect(SelectingCollector(collector, 20))
            14 -> source.collect(SelectingCollector(collector, 21))
            15 -> source.collect(SelectingCollector(collector, 22))
            16 -> source.collect(SelectingCollector(collector, 23))
            17 -> source.collect(SelectingCollector(collector, 24))
            18 -> source.collect(SelectingCollector(collector, 25))
            19 -> source.collect(SelectingCollector(collector, 26))
            20 -> source.collect(SelectingCollector(collector, 27))
            21 -> source.collect(SelectingCollector(collector, 28))
            22 -> source.collect(SelectingCollector(collector, 29))
            // Kinds 23 to 28 pass kind minus 22, giving 1 through 6.
            23 -> source.collect(StateMappingCollector(collector, 1))
            24 -> source.collect(StateMappingCollector(collector, 2))
            25 -> source.collect(StateMappingCollector(collector, 3))
            26 -> source.collect(StateMappingCollector(collector, 4))
            27 -> source.collect(StateMappingCollector(collector, 5))
            28 -> source.collect(StateMappingCollector(collector, 6))
            else -> source.collect(StateMappingCollector(collector, 7))
        }
    }
}
