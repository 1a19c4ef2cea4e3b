package unnamed

/** The keystore passwords as the message signer reads them (the same stores as [WalletSigner]). */
class AppWalletSigner(holder: DatabaseHolder, authenticator: KeystoreAuthenticator) : WalletSigner(holder, authenticator)
