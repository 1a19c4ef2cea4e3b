package uniffi.gemstone

public interface GemConfirmTransferServiceInterface {
    
    /** The confirmation of one transfer: load (fee, simulation, balances), screen state, submit. */
    @Throws(GemConfirmException::class)
    fun confirmation(transfer: GemTransferData): GemConfirmation
    
    companion object
}
