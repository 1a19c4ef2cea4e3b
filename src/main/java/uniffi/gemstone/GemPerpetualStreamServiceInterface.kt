package uniffi.gemstone

public interface GemPerpetualStreamServiceInterface {
    
    companion object
}
