package unnamed

import uniffi.gemstone.GemPerpetualService
import uniffi.gemstone.GemPerpetualStreamService

/** The perpetual markets' services: the refreshing price source, the core's services and their stream. */
class PerpetualServiceBundle(
    @JvmField val services: PerpetualPriceSource,
    @JvmField val perpetualService: GemPerpetualService,
    @JvmField val streamService: GemPerpetualStreamService,
    @JvmField val connectionManager: ConnectionManager,
)
