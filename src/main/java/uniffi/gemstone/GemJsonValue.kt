package uniffi.gemstone

/**
 * A JSON document carried as its text.
 */
public typealias GemJsonValue = kotlin.String
