/*
 * Empty contract implemented by GemPriceService. It declares no methods of its own.
 */
package uniffi.gemstone

public interface GemPriceServiceInterface {
    
    companion object
}
