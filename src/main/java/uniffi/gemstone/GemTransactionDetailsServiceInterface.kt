package uniffi.gemstone

public interface GemTransactionDetailsServiceInterface {
    
    companion object
}
