/*
 * Reuses the string converter for AssetId values, with no wrapping.
 */
package uniffi.gemstone

internal typealias FfiConverterTypeAssetId = FfiConverterString
