/*
 * Contract for reading and changing app preferences. It has setters for appearance, currency and
 * feature flags, matching getters, one-shot completion markers, and helpers that decide on launch
 * counting, review, notification and authentication prompts. Every setter except setObserver
 * declares GemServiceException, as do incrementLaunchesCount and setupCurrency. The getters,
 * setObserver and the decision helpers declare none, so callers need no handler for those.
 */
package uniffi.gemstone

public interface GemPreferencesServiceInterface {
    
    /**
     * Returns an unsigned count. The call is declared throwing, so the increment can fail.
     */
    @Throws(GemServiceException::class)
    fun incrementLaunchesCount(): `UInt`
    
    fun notificationPrompt(`isGranted`: `Boolean`): GemNotificationPrompt
    
    @Throws(GemServiceException::class)
    fun setAcceptTermsCompleted()
    
    @Throws(GemServiceException::class)
    fun setAppearance(`appearance`: Appearance)
    
    @Throws(GemServiceException::class)
    fun setAuthenticationOffered()
    
    @Throws(GemServiceException::class)
    fun setCurrency(`currency`: Currency)
    
    @Throws(GemServiceException::class)
    fun setDeveloperEnabled(`enabled`: `Boolean`)
    
    @Throws(GemServiceException::class)
    fun setHideBalanceEnabled(`enabled`: `Boolean`)
    
    /**
     * Registers the observer that receives onPreferencesChanged. No error is declared.
     */
    fun setObserver(`observer`: GemPreferencesObserver)
    
    @Throws(GemServiceException::class)
    fun setPerpetualEnabled(`enabled`: `Boolean`)
    
    @Throws(GemServiceException::class)
    fun setPushNotificationsEnabled(`enabled`: `Boolean`)
    
    @Throws(GemServiceException::class)
    fun setRateApplicationShown()
    
    /**
     * Accepts a null locale currency string and always returns a Currency.
     */
    @Throws(GemServiceException::class)
    fun setupCurrency(`localeCurrency`: kotlin.String?): Currency
    
    fun shouldOfferAuthentication(`isAvailable`: `Boolean`, `isEnabled`: `Boolean`): `Boolean`
    
    fun shouldRequestReview(): `Boolean`
    
    fun getAppearance(): Appearance
    
    fun getCurrency(): Currency
    
    fun `isAcceptTermsCompleted`(): `Boolean`
    
    fun `isDeveloperEnabled`(): `Boolean`
    
    fun `isHideBalanceEnabled`(): `Boolean`
    
    fun `isPerpetualEnabled`(): `Boolean`
    
    fun `isPushNotificationsEnabled`(): `Boolean`
    
    companion object
}
