/*
 * Models the kinds of transaction input as a closed set of data-class variants, each carrying the
 * asset involved plus the extra data that kind needs. Code branching on the kind can use an
 * exhaustive `when` over the subclasses, and every variant compares by value over its constructor
 * fields.
 */
package uniffi.gemstone

sealed class TransactionInputType {
    /**
     * Empty companion objects here and on each variant give a receiver for extension functions
     * called on the type name.
     */
    companion object

    data class Transfer(val asset: Asset) : TransactionInputType() {
        companion object
    }
    data class Deposit(val asset: Asset) : TransactionInputType() {
        companion object
    }
    /**
     * Swap is the only variant holding two assets.
     */
    data class Swap(val fromAsset: Asset, val toAsset: Asset, val swapData: SwapData) : TransactionInputType() {
        companion object
    }
    data class TokenApprove(val asset: Asset, val approvalData: ApprovalData) : TransactionInputType() {
        companion object
    }
    /**
     * Generic and Payment both carry a TransferDataExtra alongside their own data.
     */
    data class Generic(val asset: Asset, val metadata: ApplicationMetadata, val extra: TransferDataExtra) : TransactionInputType() {
        companion object
    }
    data class Stake(val asset: Asset, val stakeType: StakeType) : TransactionInputType() {
        companion object
    }
    data class Earn(val asset: Asset, val earnType: EarnType, val data: ContractCallData) : TransactionInputType() {
        companion object
    }
    data class Account(val asset: Asset, val accountType: AccountDataType) : TransactionInputType() {
        companion object
    }
    data class TransferNft(val asset: Asset, val nftAsset: NftAsset) : TransactionInputType() {
        companion object
    }
    data class Perpetual(val asset: Asset, val perpetualType: PerpetualType) : TransactionInputType() {
        companion object
    }
    data class Payment(val asset: Asset, val invoice: PaymentInvoice, val extra: TransferDataExtra) : TransactionInputType() {
        companion object
    }
    /**
     * Withdrawal, like Transfer and Deposit, holds nothing but the asset.
     */
    data class Withdrawal(val asset: Asset) : TransactionInputType() {
        companion object
    }
}
