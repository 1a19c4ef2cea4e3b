/*
 * Declares the contract that GemAmountService implements: three blocking queries and a suspending
 * transferData call that can throw GemServiceException, which lets callers depend on an interface
 * rather than the handle-backed class.
 */
package uniffi.gemstone

import java.math.BigInteger

public interface GemAmountServiceInterface {
    fun `extras`(`request`: GemAmountRequest, `asset`: Asset): GemAmountExtras
    
    fun `getCurrency`(): Currency
    
    fun `newPerpetualSession`(`action`: GemPerpetualPositionAction, `format`: GemNumberFormat): GemPerpetualAmountSession
    /**
     * @throws [GemServiceException]
     */
    @Throws(GemServiceException::class)    suspend fun `transferData`(`asset`: Asset, `request`: GemAmountRequest, `value`: BigInteger, `useMaxAmount`: kotlin.Boolean): GemTransferData
    companion object
}
