/*
 * Empty contract. parse is declared only on GemPushNotificationService.
 */
package uniffi.gemstone

public interface GemPushNotificationServiceInterface {
    
    companion object
}
