package uniffi.gemstone

/**
 * A custom type carried as its string form.
 */
public typealias Chain = kotlin.String
