package unnamed

/**
 * Whether a validator serves staking or earn. Stored by name in stake_validators.
 */
enum class StakeProviderType {
    Stake,
    Earn,
}
