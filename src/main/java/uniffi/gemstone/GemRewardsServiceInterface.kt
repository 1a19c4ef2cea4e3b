package uniffi.gemstone

/**
 * GemRewardsService implements this by calling into Rust. Every method except isAvailable suspends
 * until the Rust future completes.
 */
interface GemRewardsServiceInterface {
    suspend fun `createReferral`(
        /**
         * Create a referral code
         * `wallet_id` - The wallet ID
         */walletId: String, 
        /**
         * `code` - Referral code
         */code: String
    ): Rewards
    /**
     * Check if rewards service is available
     */fun `isAvailable`(): Boolean
    suspend fun `redeem`(
        walletId: String, 
        redemptionId: String
    ): RedemptionResult
    suspend fun `refresh`(
        /**
         * Get rewards info for a wallet
         * `wallet_id` - The wallet ID
         */walletId: String
    ): GemRewardsResult
    suspend fun `useReferralCode`(
        /**
         * Use/apply a referral code
         * `wallet_id` - The wallet ID
         */walletId: String, 
        /**
         * `code` - Referral code to use
         */code: String
    ): Rewards
    
    companion object
}
