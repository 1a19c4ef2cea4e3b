package uniffi.gemstone

public interface GemConfirmTransferServiceInterface {
    
    companion object
}
