// The element-wrapping descriptors of kotlinx.serialization are internal to Kotlin callers (public
// on the JVM); this file builds them by kind.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ArrayClassDesc
import kotlinx.serialization.internal.ArrayListClassDesc
import kotlinx.serialization.internal.HashSetClassDesc
import kotlinx.serialization.internal.LinkedHashSetClassDesc

/**
 * Descriptor of a collection of [element]s; kind 0 is an array, 1 an ArrayList, 2 a HashSet and
 * any other kind a LinkedHashSet, each with the serial name kotlinx.serialization gives it.
 */
class CollectionDescriptor(element: SerialDescriptor, kind: Byte) : SerialDescriptor by when (kind.toInt()) {
    0 -> ArrayClassDesc(element)
    1 -> ArrayListClassDesc(element)
    2 -> HashSetClassDesc(element)
    else -> LinkedHashSetClassDesc(element)
}
