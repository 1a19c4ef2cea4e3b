package unnamed

/**
 * State of a stake delegation. Stored by name in stake_delegations.
 */
enum class DelegationState {
    Active,
    Pending,
    Inactive,
    Activating,
    Deactivating,
    AwaitingWithdrawal,
}
