/*
 * Wraps a flow so that each collection hands the upstream a collector wrapper chosen by a fixed
 * byte tag, never the caller's collector itself. The tag is a val, so every collection of one
 * instance takes the same branch and builds a fresh wrapper around the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [upstream] through a wrapping collector whose kind and mode are selected by [tag].
 */
class TaggedFlow<T>(
    private val upstream: Flow<T>,
    private val tag: Byte,
) : Flow<T> {
    /**
     * Collection stays cold: upstream runs only inside this call. For tags 0 to 8 the argument is
     * tag plus one, so tag 0 gives 1.
     */
    override suspend fun collect(collector: FlowCollector<T>) = when (tag) {
        0.toByte() -> upstream.collect(ByteTagCollector(collector, 1))
        1.toByte() -> upstream.collect(ByteTagCollector(collector, 2))
        2.toByte() -> upstream.collect(ByteTagCollector(collector, 3))
        3.toByte() -> upstream.collect(ByteTagCollector(collector, 4))
        4.toByte() -> upstream.collect(ByteTagCollector(collector, 5))
        5.toByte() -> upstream.collect(ByteTagCollector(collector, 6))
        6.toByte() -> upstream.collect(ByteTagCollector(collector, 7))
        7.toByte() -> upstream.collect(ByteTagCollector(collector, 8))
        8.toByte() -> upstream.collect(ByteTagCollector(collector, 9))
        // Tags 9 to 11 pass tag plus two, so tag 9 gives 11.
        9.toByte() -> upstream.collect(ByteTagCollector(collector, 11))
        10.toByte() -> upstream.collect(ByteTagCollector(collector, 12))
        11.toByte() -> upstream.collect(ByteTagCollector(collector, 13))
        // Tag 12 passes 10, the value skipped between tags 8 and 9.
        12.toByte() -> upstream.collect(ByteTagCollector(collector, 10))
        13.toByte() -> upstream.collect(ByteTagCollector(collector, 14))
        14.toByte() -> upstream.collect(ByteTagCollector(collector, 15))
        15.toByte() -> upstream.collect(ByteTagCollector(collector, 16))
        16.toByte() -> upstream.collect(ByteTagCollector(collector, 17))
        17.toByte() -> upstream.collect(ByteTagCollector(collector, 18))
        18.toByte() -> upstream.collect(ByteTagCollector(collector, 19))
        19.toByte() -> upstream.collect(ByteTagCollector(collector, 20))
        // From tag 20 the step is three, so 20 gives 23 and 26 gives 29. No tag yields 21 or 22.
        20.toByte() -> upstream.collect(ByteTagCollector(collector, 23))
        21.toByte() -> upstream.collect(ByteTagCollector(collector, 24))
        22.toByte() -> upstream.collect(ByteTagCollector(collector, 25))
        23.toByte() -> upstream.collect(ByteTagCollector(collector, 26))
        24.toByte() -> upstream.collect(ByteTagCollector(collector, 27))
        25.toByte() -> upstream.collect(ByteTagCollector(collector, 28))
        26.toByte() -> upstream.collect(ByteTagCollector(collector, 29))
        // Tags 27 and 28 switch to TaggedCollector with 0 and 1. Negative tags and 29 to 127 reach
        // the else branch with 3.
        27.toByte() -> upstream.collect(TaggedCollector(collector, 0))
        28.toByte() -> upstream.collect(TaggedCollector(collector, 1))
        else -> upstream.collect(TaggedCollector(collector, 3))
    }
}
