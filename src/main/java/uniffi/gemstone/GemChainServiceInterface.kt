package uniffi.gemstone

public interface GemChainServiceInterface {
    
    companion object
}
