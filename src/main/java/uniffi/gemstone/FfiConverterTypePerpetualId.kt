package uniffi.gemstone

internal typealias FfiConverterTypePerpetualId = FfiConverterString
