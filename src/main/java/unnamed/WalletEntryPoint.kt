package unnamed

/** One of the app layers that read their dependencies from the service registry. */
interface WalletEntryPoint
