/*
 * Wraps a source flow so that each collection sends its values through a KindDispatchCollector
 * built from the downstream collector and a number chosen from kind. Nothing is buffered or shared
 * between collections: each collect call starts a fresh collection of source with a new wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind is a val and is read only when collection starts, so one instance always maps to the same
 * collector number.
 */
class DispatchFlow(val source: Flow<Any?>, val kind: Byte) : Flow<Any?> {

    /**
     * The when compares kind widened to Int, so it covers the whole signed Byte range of -128 to
     * 127; for example, kind 5 passes 5 unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // From kind 24 on, the collector kind is one higher; collector kind 24 is never used here.
        when (kind.toInt()) {
            0 -> source.collect(KindDispatchCollector(collector, 0))
            1 -> source.collect(KindDispatchCollector(collector, 1))
            2 -> source.collect(KindDispatchCollector(collector, 2))
            3 -> source.collect(KindDispatchCollector(collector, 3))
            4 -> source.collect(KindDispatchCollector(collector, 4))
            5 -> source.collect(KindDispatchCollector(collector, 5))
            6 -> source.collect(KindDispatchCollector(collector, 6))
            7 -> source.collect(KindDispatchCollector(collector, 7))
            8 -> source.collect(KindDispatchCollector(collector, 8))
            9 -> source.collect(KindDispatchCollector(collector, 9))
            10 -> source.collect(KindDispatchCollector(collector, 10))
            11 -> source.collect(KindDispatchCollector(collector, 11))
            12 -> source.collect(KindDispatchCollector(collector, 12))
            13 -> source.collect(KindDispatchCollector(collector, 13))
            14 -> source.collect(KindDispatchCollector(collector, 14))
            15 -> source.collect(KindDispatchCollector(collector, 15))
            16 -> source.collect(KindDispatchCollector(collector, 16))
            17 -> source.collect(KindDispatchCollector(collector, 17))
            18 -> source.collect(KindDispatchCollector(collector, 18))
            19 -> source.collect(KindDispatchCollector(collector, 19))
            20 -> source.collect(KindDispatchCollector(collector, 20))
            21 -> source.collect(KindDispatchCollector(collector, 21))
            22 -> source.collect(KindDispatchCollector(collector, 22))
            23 -> source.collect(KindDispatchCollector(collector, 23))
            // The shift starts here: kind 24 yields 25, and kind 26 yields 27.
            24 -> source.collect(KindDispatchCollector(collector, 25))
            25 -> source.collect(KindDispatchCollector(collector, 26))
            26 -> source.collect(KindDispatchCollector(collector, 27))
            // Kind 27 is the last explicit case and gives 28; every other value, such as -1 or 28,
            // falls to the else branch and gets 29.
            27 -> source.collect(KindDispatchCollector(collector, 28))
            else -> source.collect(KindDispatchCollector(collector, 29))
        }
    }
}
