package unnamed

/**
 * The confirmation screens' security policy: they ask for the user's authentication before
 * signing when the app lock is on (see [KeystoreAuthenticator]).
 */
class SecurityPolicy
