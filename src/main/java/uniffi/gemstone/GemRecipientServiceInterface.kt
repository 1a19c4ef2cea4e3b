/*
 * Contract for recipient lookup, scanning and selection. The shown implementation returns null
 * once its native object is destroyed.
 */
package uniffi.gemstone

interface GemRecipientServiceInterface {
    fun `recipientSections`(`wallets`: List<WalletAddressItem>, `chain`: kotlin.String, `contacts`: List<ContactData>): List<GemRecipientSection>?
    fun `scan`(`url`: kotlin.String, `recipientType`: GemRecipientType): GemRecipientScan?
    fun `select`(`recipientType`: GemRecipientType, `recipient`: GemRecipient): GemRecipientNext?
    
    companion object
}
