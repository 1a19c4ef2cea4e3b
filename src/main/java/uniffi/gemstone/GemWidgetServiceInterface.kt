package uniffi.gemstone

public interface GemWidgetServiceInterface {
    
    companion object
}
