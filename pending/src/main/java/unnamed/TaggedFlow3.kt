/*
 * Wraps a flow so that each collection runs the source through a collector wrapper whose kind and
 * byte argument are derived from the stored mode. Modes 0 to 21 pick one wrapper type, and every
 * other value picks the other type, so the two wrapper bytes come from separate ranges.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards the source flow through a collector wrapper chosen by mode.
class TaggedFlow3(@JvmField val source: Flow<Any?>, @JvmField val mode: Byte) : Flow<Any?> {
    /**
     * Each call wraps the caller's collector in a new wrapper and suspends until the source
     * finishes, so repeated collections never share a wrapper.
     */
    public override suspend fun collect(collector: FlowCollector<Any?>) {
        // The Byte is widened with its sign, so a negative mode (-128 to -1) matches no branch
        // and, like 29 to 127, falls to the else branch with byte 7.
        when(mode.toInt()) {
            // Modes 0 through 21 pass mode plus 8, covering 8 to 29; for example, mode 5 gives 13.
            0 -> source.collect(StateMappingCollector(collector, 8.toByte()))
            1 -> source.collect(StateMappingCollector(collector, 9.toByte()))
            2 -> source.collect(StateMappingCollector(collector, 10.toByte()))
            3 -> source.collect(StateMappingCollector(collector, 11.toByte()))
            4 -> source.collect(StateMappingCollector(collector, 12.toByte()))
            5 -> source.collect(StateMappingCollector(collector, 13.toByte()))
            6 -> source.collect(StateMappingCollector(collector, 14.toByte()))
            7 -> source.collect(StateMappingCollector(collector, 15.toByte()))
            8 -> source.collect(StateMappingCollector(collector, 16.toByte()))
            9 -> source.collect(StateMappingCollector(collector, 17.toByte()))
            10 -> source.collect(StateMappingCollector(collector, 18.toByte()))
            11 -> source.collect(StateMappingCollector(collector, 19.toByte()))
            12 -> source.collect(StateMappingCollector(collector, 20.toByte()))
            13 -> source.collect(StateMappingCollector(collector, 21.toByte()))
            14 -> source.collect(StateMappingCollector(collector, 22.toByte()))
            15 -> source.collect(StateMappingCollector(collector, 23.toByte()))
            16 -> source.collect(StateMappingCollector(collector, 24.toByte()))
            17 -> source.collect(StateMappingCollector(collector, 25.toByte()))
            18 -> source.collect(StateMappingCollector(collector, 26.toByte()))
            19 -> source.collect(StateMappingCollector(collector, 27.toByte()))
            20 -> source.collect(StateMappingCollector(collector, 28.toByte()))
            21 -> source.collect(StateMappingCollector(collector, 29.toByte()))
            // Modes 22 through 28 pass mode minus 22, covering 0 to 6; for example, mode 25 gives
            // 3. Byte 7 comes only from the else branch.
            22 -> source.collect(TaggedCollector(collector, 0.toByte()))
            23 -> source.collect(TaggedCollector(collector, 1.toByte()))
            24 -> source.collect(TaggedCollector(collector, 2.toByte()))
            25 -> source.collect(TaggedCollector(collector, 3.toByte()))
            26 -> source.collect(TaggedCollector(collector, 4.toByte()))
            27 -> source.collect(TaggedCollector(collector, 5.toByte()))
            28 -> source.collect(TaggedCollector(collector, 6.toByte()))
            else -> source.collect(TaggedCollector(collector, 7.toByte()))
        }
    }

}
