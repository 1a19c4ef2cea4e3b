/*
 * Defines a Flow that chooses a collector wrapper type and an integer tag from a single byte mode
 * when it is collected, then collects the upstream flow into that wrapper, which holds the
 * downstream collector. Modes 0 to 23 select SimpleTaggedCollector and all other modes select
 * SecondaryTaggedCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Each mode wraps the downstream collector in a differently tagged collector before collecting upstream.
class ModeSwitchedFlow(private val upstream: Flow<Any?>, private val mode: Byte) : Flow<Any?> {
    /**
     * Each call builds a new wrapper and starts its own upstream collection, so separate
     * collections share no wrapper instance.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // toInt() sign-extends the byte, so stored values 0x80 to 0xFF arrive as -128 to -1 and
        // reach the else branch, as do 29 to 127.
        when (mode.toInt()) {
            // For modes 0 to 19 the tag is mode + 5, e.g. mode 3 gives tag 8.
            0 -> upstream.collect(SimpleTaggedCollector(collector, 5))
            1 -> upstream.collect(SimpleTaggedCollector(collector, 6))
            2 -> upstream.collect(SimpleTaggedCollector(collector, 7))
            3 -> upstream.collect(SimpleTaggedCollector(collector, 8))
            4 -> upstream.collect(SimpleTaggedCollector(collector, 9))
            5 -> upstream.collect(SimpleTaggedCollector(collector, 10))
            6 -> upstream.collect(SimpleTaggedCollector(collector, 11))
            7 -> upstream.collect(SimpleTaggedCollector(collector, 12))
            8 -> upstream.collect(SimpleTaggedCollector(collector, 13))
            9 -> upstream.collect(SimpleTaggedCollector(collector, 14))
            10 -> upstream.collect(SimpleTaggedCollector(collector, 15))
            11 -> upstream.collect(SimpleTaggedCollector(collector, 16))
            12 -> upstream.collect(SimpleTaggedCollector(collector, 17))
            13 -> upstream.collect(SimpleTaggedCollector(collector, 18))
            14 -> upstream.collect(SimpleTaggedCollector(collector, 19))
            15 -> upstream.collect(SimpleTaggedCollector(collector, 20))
            16 -> upstream.collect(SimpleTaggedCollector(collector, 21))
            17 -> upstream.collect(SimpleTaggedCollector(collector, 22))
            18 -> upstream.collect(SimpleTaggedCollector(collector, 23))
            19 -> upstream.collect(SimpleTaggedCollector(collector, 24))
            // From mode 20 the tag is mode + 6, e.g. mode 20 gives 26 and mode 23 gives 29.
            20 -> upstream.collect(SimpleTaggedCollector(collector, 26))
            21 -> upstream.collect(SimpleTaggedCollector(collector, 27))
            22 -> upstream.collect(SimpleTaggedCollector(collector, 28))
            23 -> upstream.collect(SimpleTaggedCollector(collector, 29))
            // For modes 24 to 28 the tag is mode − 24, e.g. mode 26 gives 2.
            24 -> upstream.collect(SecondaryTaggedCollector(collector, 0))
            25 -> upstream.collect(SecondaryTaggedCollector(collector, 1))
            26 -> upstream.collect(SecondaryTaggedCollector(collector, 2))
            27 -> upstream.collect(SecondaryTaggedCollector(collector, 3))
            // Every mode outside 0 to 28 uses tag 5 in the else branch.
            28 -> upstream.collect(SecondaryTaggedCollector(collector, 4))
            else -> upstream.collect(SecondaryTaggedCollector(collector, 5))
        }
    }
}
