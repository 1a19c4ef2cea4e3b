package unnamed

import uniffi.gemstone.BrireRiaImportKind

/**
 * What an import starts from: the kind of input ([BrireRiaImportKind.PHRASE] for a multicoin wallet)
 * and the chain of a single-chain wallet, null for multicoin.
 */
data class ImportRequest(@JvmField val kind: BrireRiaImportKind, @JvmField val chain: String?)
