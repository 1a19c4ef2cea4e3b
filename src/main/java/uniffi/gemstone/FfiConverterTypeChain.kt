/*
 * Chain values cross the boundary through the plain string converter.
 */
package uniffi.gemstone

internal typealias FfiConverterTypeChain = FfiConverterString
