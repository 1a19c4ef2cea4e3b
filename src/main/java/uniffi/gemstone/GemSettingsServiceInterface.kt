/*
 * Declares the contract that GemSettingsService implements: five queries that return preference
 * values or GemListSection lists, plus setPerpetualDefaults, whose implementation reports failures
 * as GemServiceException.
 */
package uniffi.gemstone

@Suppress("RemoveRedundantQualifierName", "UNUSED_PARAMETER")
public interface GemSettingsServiceInterface {
    
fun `perpetualDefaults`(): GemPerpetualDefaults
    
    fun `perpetualPickers`(): GemPerpetualPickers
    
    fun `preferencesSections`(`language`: kotlin.String?, `appearance`: kotlin.String): List<GemListSection>
    
    fun `sections`(`wallets`: List<WalletListItem>, `notificationsAvailable`: kotlin.Boolean, `walletConnectAvailable`: kotlin.Boolean): List<GemListSection>
    
    fun `securitySections`(`input`: GemSecurityInput): List<GemListSection>
    
    fun `setPerpetualDefaults`(`defaults`: GemPerpetualDefaults)
    
    companion object
}
