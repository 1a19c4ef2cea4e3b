/*
 * Wraps a source flow so that each collection passes the source's values through one collector
 * wrapper, chosen from the byte kind. Each collect call wraps the downstream collector once and
 * starts a new collection of the source. Both fields are immutable, so repeated collections of one
 * instance always use the same wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ByteSwitchFlow(
    val source: Flow<Any?>,
    val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The kind picks which wrapping collector variant receives the source's values.
        when (kind.toInt()) {
            // Kinds 0 through 22 use TransformCollector, but the code is not kind plus a fixed
            // offset. Code 7 never appears. Kinds 7, 8 and 9 give 15, 16 and 14, and kinds 19 and
            // 20 give 27 and 26.
            0 -> source.collect(TransformCollector(collector, 6))
            1 -> source.collect(TransformCollector(collector, 8))
            2 -> source.collect(TransformCollector(collector, 9))
            3 -> source.collect(TransformCollector(collector, 10))
            4 -> source.collect(TransformCollector(collector, 11))
            5 -> source.collect(TransformCollector(collector, 12))
            6 -> source.collect(TransformCollector(collector, 13))
            7 -> source.collect(TransformCollector(collector, 15))
            8 -> source.collect(TransformCollector(collector, 16))
            9 -> source.collect(TransformCollector(collector, 14))
            10 -> source.collect(TransformCollector(collector, 17))
            11 -> source.collect(TransformCollector(collector, 18))
            12 -> source.collect(TransformCollector(collector, 19))
            13 -> source.collect(TransformCollector(collector, 20))
            14 -> source.collect(TransformCollector(collector, 21))
            15 -> source.collect(TransformCollector(collector, 22))
            16 -> source.collect(TransformCollector(collector, 23))
            17 -> source.collect(TransformCollector(collector, 24))
            18 -> source.collect(TransformCollector(collector, 25))
            19 -> source.collect(TransformCollector(collector, 27))
            20 -> source.collect(TransformCollector(collector, 26))
            21 -> source.collect(TransformCollector(collector, 28))
            22 -> source.collect(TransformCollector(collector, 29))
            // Kinds 23 through 28 map to SelectingCollector codes 0 through 5, which is kind minus
            // 23. Every other value goes to code 6, including any negative byte such as -1,
            // because toInt keeps the sign.
            23 -> source.collect(SelectingCollector(collector, 0))
            24 -> source.collect(SelectingCollector(collector, 1))
            25 -> source.collect(SelectingCollector(collector, 2))
            26 -> source.collect(SelectingCollector(collector, 3))
            27 -> source.collect(SelectingCollector(collector, 4))
            28 -> source.collect(SelectingCollector(collector, 5))
            else -> source.collect(SelectingCollector(collector, 6))
        }
    }
}
