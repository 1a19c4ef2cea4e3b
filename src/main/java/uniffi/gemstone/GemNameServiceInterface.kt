/*
 * Declares the name-service contract that GemNameService implements: synchronous input-step,
 * resolved-state and recipient-validation queries plus a suspending record lookup that may throw
 * GemServiceException.
 */
package uniffi.gemstone

public interface GemNameServiceInterface {
    
    fun `nameInputStep`(`state`: GemNameRecordState, `name`: kotlin.String, `chain`: Chain?): GemNameInputStep?
    
    fun `resolvedState`(`state`: GemNameRecordState, `name`: kotlin.String, `chain`: Chain, `resolved`: GemNameRecordState): GemNameRecordState?
    
    @Throws(GemServiceException::class)
    suspend fun `getNameRecord`(`name`: kotlin.String, `chain`: Chain): GemNameRecordState?
    
    fun `validateRecipient`(`chain`: Chain, `input`: kotlin.String, `state`: GemNameRecordState): GemRecipientValidation?
    
    companion object
}
