/*
 * Empty interface with only a companion object, which extension functions can target.
 */
package uniffi.gemstone

public interface GemGatewayInterface {
    
    companion object
}
