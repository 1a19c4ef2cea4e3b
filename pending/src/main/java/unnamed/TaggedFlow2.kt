/*
 * Adapts a source flow so that collecting it passes every value through one of two wrapping
 * collectors, `TaggedCollector` or `SimpleTaggedCollector`, with a number chosen by the byte
 * `tag0`. Both the source and the tag are fixed when the object is built. Each call to `collect`
 * runs the source again with a newly built wrapper around the caller's collector, so nothing is
 * shared between collections.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaggedFlow2(val source: Flow<Any?>, val tag0: Byte): Flow<Any?> {
    /**
     * Each tag maps to exactly one wrapper number, and tags that are not listed all share one
     * case, so no tag value can make this throw.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The tag picks which wrapping collector, and which of its variants, receives the source's values.
        when (tag0.toInt()) {
            0 -> {
                // Tag 0 maps to number 2, so number 3 is never passed to `TaggedCollector`.
                source.collect(TaggedCollector(collector, 2))
            }
            1 -> {
                // Tags 1 to 19 map to the tag plus 3. For example, tag 5 gives 8 and tag 19 gives
                // 22.
                source.collect(TaggedCollector(collector, 4))
            }
            2 -> {
                source.collect(TaggedCollector(collector, 5))
            }
            3 -> {
                source.collect(TaggedCollector(collector, 6))
            }
            4 -> {
                source.collect(TaggedCollector(collector, 7))
            }
            5 -> {
                source.collect(TaggedCollector(collector, 8))
            }
            6 -> {
                source.collect(TaggedCollector(collector, 9))
            }
            7 -> {
                source.collect(TaggedCollector(collector, 10))
            }
            8 -> {
                source.collect(TaggedCollector(collector, 11))
            }
            9 -> {
                source.collect(TaggedCollector(collector, 12))
            }
            10 -> {
                source.collect(TaggedCollector(collector, 13))
            }
            11 -> {
                source.collect(TaggedCollector(collector, 14))
            }
            12 -> {
                source.collect(TaggedCollector(collector, 15))
            }
            13 -> {
                source.collect(TaggedCollector(collector, 16))
            }
            14 -> {
                source.collect(TaggedCollector(collector, 17))
            }
            15 -> {
                source.collect(TaggedCollector(collector, 18))
            }
            16 -> {
                source.collect(TaggedCollector(collector, 19))
            }
            17 -> {
                source.collect(TaggedCollector(collector, 20))
            }
            18 -> {
                source.collect(TaggedCollector(collector, 21))
            }
            19 -> {
                source.collect(TaggedCollector(collector, 22))
            }
            20 -> {
                // Tags 20 to 24 map to the tag plus 5, so numbers 23 and 24 are skipped. For
                // example, tag 22 gives 27.
                source.collect(TaggedCollector(collector, 25))
            }
            21 -> {
                source.collect(TaggedCollector(collector, 26))
            }
            22 -> {
                source.collect(TaggedCollector(collector, 27))
            }
            23 -> {
                source.collect(TaggedCollector(collector, 28))
            }
            24 -> {
                source.collect(TaggedCollector(collector, 29))
            }
            25 -> {
                // Tags 25 to 28 map to `SimpleTaggedCollector` with the tag minus 25. For example,
                // tag 27 gives 2.
                source.collect(SimpleTaggedCollector(collector,0))
            }
            26 -> {
                source.collect(SimpleTaggedCollector(collector,1))
            }
            27 -> {
                source.collect(SimpleTaggedCollector(collector,2))
            }
            // Tag 28 is the last listed case. Tags 29 to 127 and negative bytes such as -1 all
            // reach the fallback, which uses `SimpleTaggedCollector` with 4.
            28 -> {
                source.collect(SimpleTaggedCollector(collector,3))
            }
            else -> source.collect(SimpleTaggedCollector(collector,4))
        }

    }


}
