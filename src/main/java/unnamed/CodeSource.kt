package unnamed

/**
 * Where a code the user handed to the app (an address, a payment link, a WalletConnect URI) came
 * from; a scan gives [ScanCodeSource].
 */
interface CodeSource
