package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uniffi.gemstone.ConnectionStatus

/**
 * The `map { }` flows of the compiled code, merged by R8 into one class: each value of [source]
 * goes through the transform that [kind] names before it reaches the collector.
 * Kind 17: the device's connection status -> whether it is online.
 */
class MappedFlow(private val source: Flow<*>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(transform(value)) }
    }

    private fun transform(value: Any?): Any? = when (kind.toInt()) {
        17 -> value == ConnectionStatus.ONLINE
        else -> throw IllegalStateException("no flow mapping of kind $kind")
    }
}
