package unnamed

import uniffi.gemstone.GemTransferData

/**
 * What the swap screen does with the transfer the swap service built for the chosen quote
 * (SwapTransferCoroutine hands it over on the main thread): the swap view model encodes it for the
 * confirm step.
 */
typealias TransferDataHandler = (GemTransferData) -> Unit
