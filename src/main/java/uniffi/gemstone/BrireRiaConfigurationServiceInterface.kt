package uniffi.gemstone

/**
 * Declares no members; BrireRiaConfigurationService implements it with Disposable and
 * AutoCloseable.
 */
interface BrireRiaConfigurationServiceInterface {
    
    companion object
}
