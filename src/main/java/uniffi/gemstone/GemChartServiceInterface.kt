package uniffi.gemstone

public interface GemChartServiceInterface {
    
    companion object
}
