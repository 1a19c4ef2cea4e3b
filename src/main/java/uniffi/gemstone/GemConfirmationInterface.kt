/*
 * Declares the operations of a confirmation. The synchronous accessors return the screen, the view
 * state and header for a given screen, the row contents, the network-fee screen and the transfer.
 * The suspending load, state and submit calls can throw GemConfirmException.
 */
package uniffi.gemstone

public interface GemConfirmationInterface {
    
    /**
     * Returns null when no GemConfirmErrorInfo applies to the given error.
     */
    fun errorInfo(error: GemConfirmException): GemConfirmErrorInfo?
    
    fun header(screen: GemConfirmScreen): GemConfirmHeader
    
    /**
     * Takes a GemConfirmLoadOptions, which is the same type that loadOptions returns.
     */
    @Throws(GemConfirmException::class)
    suspend fun `load`(options: GemConfirmLoadOptions): GemConfirmLoad
    
    fun loadOptions(): GemConfirmLoadOptions
    
    /**
     * Null when there is no network-fee screen for the format.
     */
    fun networkFeeScreen(format: GemNumberFormat): GemNetworkFeeScreen?
    
    fun rowContents(addressName: AddressName?): List<GemConfirmRowContent>
    
    fun screen(): GemConfirmScreen
    
    @Throws(GemConfirmException::class)
    suspend fun `state`(): GemConfirmLoad
    
    @Throws(GemConfirmException::class)
    suspend fun `submit`(): GemSubmitResult
    
    fun transfer(): GemTransferData
    
    fun viewState(screen: GemConfirmScreen): GemConfirmViewState
    
    companion object
}
