package unnamed

/** The portfolio screens' data: the cached portfolio, the wallets' accounts and the error handler. */
class DiscoveryRepository(
    @JvmField val portfolioCache: PortfolioCache,
    @JvmField val portfolioRepository: PortfolioRepository,
    @JvmField val errorHandler: ErrorHandler,
)
