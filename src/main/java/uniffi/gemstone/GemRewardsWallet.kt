/*
 * Immutable value pairing a wallet id with its row, sections and a canChoose flag.
 */
package uniffi.gemstone

data class GemRewardsWallet(
    val id: String,
    val row: BrireRiaRow,
    val sections: List<BrireRiaSection>,
    val canChoose: Boolean,
) {
    companion object
}
