package uniffi.yttrium_wcpay

/**
 * The payment client over JSON: each call takes its request as a JSON string and answers with the
 * response as a JSON string.
 */
public interface WalletConnectPayJsonInterface {
    
    @Throws(PayJsonException::class)
    suspend fun `confirmPayment`(`requestJson`: kotlin.String): kotlin.String
    
    @Throws(PayJsonException::class)
    suspend fun `getPaymentOptions`(`requestJson`: kotlin.String): kotlin.String
    
    @Throws(PayJsonException::class)
    suspend fun `getPaymentStatus`(`requestJson`: kotlin.String): kotlin.String
    
    @Throws(PayJsonException::class)
    suspend fun `getRequiredPaymentActions`(`requestJson`: kotlin.String): kotlin.String
    
    companion object
}
