/*
 * String key-value store contract. get returns a nullable value and declares no error, while set,
 * remove and clear may throw GemServiceException.
 */
package uniffi.gemstone

public interface GemPreferencesStore {
    
    fun `get`(`key`: kotlin.String): kotlin.String?
    
    @Throws(GemServiceException::class)
    fun `set`(`key`: kotlin.String, `value`: kotlin.String)
    
    @Throws(GemServiceException::class)
    fun `remove`(`key`: kotlin.String)
    
    @Throws(GemServiceException::class)
    fun `clear`()
    
    companion object
}
