package unnamed

import uniffi.gemstone.AssetData

/**
 * The asset the swap pays with, as the wallet holds it (SwapViewModel.selectedAsset): a failed
 * transfer's message names this asset (SwapTransferCoroutine).
 */
class Quotable(@JvmField val asset: AssetData)
