package unnamed

/** The wallet home's shared view settings (created once by the registry for the home's data). */
class ExchangeStore
