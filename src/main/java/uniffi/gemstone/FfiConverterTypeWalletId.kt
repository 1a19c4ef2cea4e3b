/*
 * Wallet ids are encoded exactly as strings, through the string converter.
 */
package uniffi.gemstone

internal typealias FfiConverterTypeWalletId = FfiConverterString
