package unnamed

/**
 * Key selectors for distinctUntilChangedBy, chosen by [kind]: two values with equal keys count as
 * the same and only the first is passed on.
 */
class DistinctKey(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        // A session is the same while its wallet is: a currency change alone is not a new session.
        29 -> (value as WalletSession).wallet.id
        else -> throw IllegalArgumentException("DistinctKey: unknown kind $kind")
    }
}
